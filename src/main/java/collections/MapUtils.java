/*
 * Static pass-throughs to Kotlin's map functions for Java callers.
 */
package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }
    public static Map toMap(Iterable iterable) {
        return MapsKt.toMap(iterable);
    }
    public static Map toMutableMap(Map map) {
        return MapsKt.toMutableMap(map);
    }
    /**
     * Turns an expected entry count into an initial hash map capacity.
     */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
