package collections;

import java.util.Map;

import pa.l_2;

import qa.e0_2;
import qa.f0_2;
import qa.h0_2;

/**
 * Static forwarders that add no checks and return the delegate's result as is.
 */
public final class MapUtils extends h0_2 {
    public static Map mapOf(l_2... pairs) {
        return f0_2.e(pairs);
    }
    public static Map toMap(Map map) {
        return f0_2.k(map);
    }
    public static Map toMap(Iterable iterable) {
        return f0_2.i(iterable);
    }
    public static Map toMutableMap(Map map) {
        return f0_2.m(map);
    }
    public static int mapCapacity(int expectedSize) {
        return e0_2.a(expectedSize);
    }
}
