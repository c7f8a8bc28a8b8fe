package collections;

import java.util.List;

import qa.i_2;
import qa.j_2;

/**
 * Each method forwards its arguments unchanged. Empty arrays or out-of-range indexes are handled
 * entirely by the delegates.
 */
public final class ArrayUtils extends j_2 {
    public static List asList(Object[] objects) {
        return i_2.b(objects);
    }

    public static Object first(Object[] objects) {
        return j_2.i(objects);
    }

    public static char first(char[] chars) {
        return j_2.m(chars);
    }

    public static Object last(Object[] objects) {
        return j_2.n(objects);
    }

    public static List toList(Object[] objects) {
        return j_2.o(objects);
    }

    public static Object[] plus(Object[] objects, Object elements) {
        return i_2.f(objects, elements);
    }

    public static Object elementAt(Object[] objects, int index) {
        return j_2.k(objects, index);
    }
}
