package qa;

import java.util.List;

import kotlin.collections.ArraysKt;

// Stand-in for the shrunk kotlin.collections.ArraysKt___ArraysKt.
public class j_2 {
    public static Object i(Object[] array) { return ArraysKt.first(array); }
    public static char m(char[] array) { return ArraysKt.first(array); }
    public static Object n(Object[] array) { return ArraysKt.last(array); }
    public static List o(Object[] array) { return ArraysKt.toList(array); }
    // Kotlin's elementAt of an array is inline only: it reads array[index].
    public static Object k(Object[] array, int index) { return array[index]; }
}
