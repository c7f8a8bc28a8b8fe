package qa;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Stand-in for the shrunk kotlin.collections.CollectionsKt__CollectionsKt.
public class n_2 {
    public static List d() { return CollectionsKt.emptyList(); }
    public static List f(Object... elements) { return CollectionsKt.listOf(elements); }
    public static List g(Object... elements) { return CollectionsKt.mutableListOf(elements); }
    public static int e(List list) { return CollectionsKt.getLastIndex(list); }
    public static void i() { CollectionsKt.throwCountOverflow(); }
}
