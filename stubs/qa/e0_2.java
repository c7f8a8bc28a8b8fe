package qa;

import kotlin.collections.MapsKt;

// Stand-in for the shrunk kotlin.collections.MapsKt__MapsJVMKt.
public class e0_2 {
    public static int a(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
}
