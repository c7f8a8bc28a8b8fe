package collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import ab.l_2;

import qa.m_2;
import qa.n_2;
import qa.o_2;
import qa.s_2;
import qa.v_2;

/**
 * Static forwarders with no checks of their own. Null, empty or oversized input is handled
 * entirely by the delegates.
 */
public final class CollectionUtils extends v_2 {
    public static List toList(Iterable iterable) {
        return v_2.A(iterable);
    }

    public static List toMutableList(Iterable iterable) {
        return v_2.m(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return v_2.D(iterable);
    }

    public static Object first(List list) {
        return v_2.o(list);
    }

    public static Object last(List list) {
        return v_2.p(list);
    }

    /**
     * All ten arguments go through in the same order, including flags and receiver. This wrapper
     * applies no defaults, so callers must pass every value.
     */
    public static Appendable joinTo(Iterable iterable, Appendable appendable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, l_2 transformer, int flags, Object receiver) {
        return v_2.r(
            iterable,
            appendable,
            separator,
            prefix,
            postfix,
            limit,
            truncated,
            transformer,
            flags,
            receiver
        );
    }

    /**
     * Same pass-through as joinTo, but it returns a String instead of writing to an Appendable.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, l_2 transformer, int flags, Object receiver) {
        return v_2.t(
            iterable,
            separator,
            prefix,
            postfix,
            limit,
            truncated,
            transformer,
            flags,
            receiver
        );
    }

    public static Comparable max(Iterable iterable) {
        return v_2.u(iterable);
    }

    public static List minus(Collection collection, Object elements) {
        return v_2.v(collection, elements);
    }

    public static Object single(Iterable iterable) {
        return v_2.w(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return v_2.y(iterable, comparator);
    }

    public static List emptyList() {
        return n_2.d();
    }

    /**
     * The single-element overload uses a different delegate than the varargs one below. Overload
     * resolution decides which one a call reaches.
     */
    public static List listOf(Object element) {
        return m_2.b(element);
    }

    public static List listOf(Object... elements) {
        return n_2.f(elements);
    }

    /**
     * The mutable counterpart of listOf; both take varargs and forward them unchanged.
     */
    public static List mutableListOf(Object... elements) {
        return n_2.g(elements);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultValue) {
        return o_2.j(iterable, defaultValue);
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return s_2.l(collection, elements);
    }

    public static int lastIndex(List list) {
        return n_2.e(list);
    }

    /**
     * Returns nothing itself; what happens is up to the delegate.
     */
    public static void throwCountOverflow() {
        n_2.i();
    }
}
