package qa;

import kotlin.collections.CollectionsKt;

// Stand-in for the shrunk kotlin.collections.CollectionsKt__IterablesKt.
public class o_2 {
    public static int j(Iterable iterable, int defaultValue) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultValue); }
}
