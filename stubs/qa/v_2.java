package qa;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import ab.l_2;
import kotlin.collections.CollectionsKt;

// Stand-in for the shrunk kotlin.collections.CollectionsKt, handing on to kotlin-stdlib.
public class v_2 {
    public static List A(Iterable iterable) { return CollectionsKt.toList(iterable); }
    public static List m(Iterable iterable) { return CollectionsKt.toMutableList(iterable); }
    public static Set D(Iterable iterable) { return CollectionsKt.toSet(iterable); }
    public static Object o(List list) { return CollectionsKt.first(list); }
    public static Object p(List list) { return CollectionsKt.last(list); }
    public static <T extends Comparable<? super T>> T u(Iterable<T> iterable) { return CollectionsKt.maxOrThrow(iterable); }
    public static List v(Collection collection, Object element) { return CollectionsKt.minus(collection, element); }
    public static Object w(Iterable iterable) { return CollectionsKt.single(iterable); }
    public static List y(Iterable iterable, Comparator comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    // Kotlin's joinTo$default: a bit of flags set for each value parameter left out, the first after the iterable being bit 0.
    public static Appendable r(Iterable iterable, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, l_2 transform, int flags, Object receiver) {
        return CollectionsKt.joinTo(iterable, buffer,
                (flags & 2) != 0 ? ", " : separator,
                (flags & 4) != 0 ? "" : prefix,
                (flags & 8) != 0 ? "" : postfix,
                (flags & 16) != 0 ? -1 : limit,
                (flags & 32) != 0 ? "..." : truncated,
                (flags & 64) != 0 ? null : transform);
    }

    public static String t(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, l_2 transform, int flags, Object receiver) {
        return r(iterable, new StringBuilder(), separator, prefix, postfix, limit, truncated, transform, flags << 1, receiver).toString();
    }
}
