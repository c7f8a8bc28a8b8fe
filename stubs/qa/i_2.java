package qa;

import java.util.List;

import kotlin.collections.ArraysKt;

// Stand-in for the shrunk kotlin.collections.ArraysKt___ArraysJvmKt.
public class i_2 {
    public static List b(Object[] array) { return ArraysKt.asList(array); }
    public static Object[] f(Object[] array, Object element) { return ArraysKt.plus(array, element); }
}
