package qa;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

// Stand-in for the shrunk kotlin.collections.CollectionsKt__MutableCollectionsKt.
public class s_2 {
    public static boolean l(Collection collection, Iterable elements) { return CollectionsKt.addAll(collection, elements); }
}
