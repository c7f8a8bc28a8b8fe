package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Each method forwards its arguments unchanged. Empty arrays or out-of-range indexes are handled
 * entirely by the delegates, or for elementAt, which Kotlin only inlines, by the array itself.
 */
public final class ArrayUtils {
    public static List asList(Object[] objects) {
        return ArraysKt.asList(objects);
    }

    public static Object first(Object[] objects) {
        return ArraysKt.first(objects);
    }

    public static char first(char[] chars) {
        return ArraysKt.first(chars);
    }

    public static Object last(Object[] objects) {
        return ArraysKt.last(objects);
    }

    public static List toList(Object[] objects) {
        return ArraysKt.toList(objects);
    }

    public static Object[] plus(Object[] objects, Object elements) {
        return ArraysKt.plus(objects, elements);
    }

    public static Object elementAt(Object[] objects, int index) {
        return objects[index];
    }
}
