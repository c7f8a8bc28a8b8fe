/*
 * Static pass-throughs to Kotlin's collection functions that Java callers can use with raw types.
 * Most methods forward their arguments unchanged. Only joinTo and joinToString do work of their
 * own: they choose Kotlin defaults from a flags bitmask, and joinToString builds on joinTo by
 * shifting its flags one bit left and turning the filled StringBuilder into a String.
 */
package collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    /**
     * Returns a list Kotlin types as read-only; toMutableList below returns one that can be
     * changed.
     */
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List toMutableList(Iterable iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /**
     * first and last throw NoSuchElementException on an empty list.
     */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /**
     * Each argument is handed on in order. A bit of flags set, from bit 1 for separator to bit 6 for
     * transformer, puts Kotlin's default in place of that argument. The receiver is not read.
     */
    public static Appendable joinTo(Iterable iterable, Appendable appendable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transformer, int flags, Object receiver) {
        // Bit 0 of flags is never tested here.
        return CollectionsKt.joinTo(
            iterable,
            appendable,
            (flags & 2) != 0 ? ", " : separator,
            (flags & 4) != 0 ? "" : prefix,
            (flags & 8) != 0 ? "" : postfix,
            (flags & 16) != 0 ? -1 : limit,
            (flags & 32) != 0 ? "..." : truncated,
            (flags & 64) != 0 ? null : transformer
        );
    }

    /**
     * Same as joinTo, but it returns a String instead of writing to an Appendable. Here bit 0 of
     * flags stands for separator.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transformer, int flags, Object receiver) {
        // Example: flags 1 becomes 2 after the shift, so the separator is replaced by ", " while
        // every other argument is kept as passed.
        return joinTo(
            iterable,
            new StringBuilder(),
            separator,
            prefix,
            postfix,
            limit,
            truncated,
            transformer,
            flags << 1,
            receiver
        ).toString();
    }

    /**
     * The unchecked cast lets a raw iterable reach maxOrThrow, which throws when the iterable is
     * empty.
     */
    public static Comparable max(Iterable iterable) {
        return CollectionsKt.maxOrThrow((Iterable<Comparable>) iterable);
    }

    public static List minus(Collection collection, Object elements) {
        return CollectionsKt.minus(collection, elements);
    }

    /**
     * Throws unless the iterable holds exactly one element.
     */
    public static Object single(Iterable iterable) {
        return CollectionsKt.single(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List emptyList() {
        return CollectionsKt.emptyList();
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List mutableListOf(Object... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /**
     * Yields the size when the iterable is a Collection, otherwise defaultValue; a plain Iterable
     * with default 10 yields 10.
     */
    public static int sizeOrDefault(Iterable iterable, int defaultValue) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultValue);
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /**
     * Equals size minus one, so an empty list gives -1.
     */
    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /**
     * Never returns normally; it always throws.
     */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
