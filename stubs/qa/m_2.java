package qa;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Stand-in for the shrunk kotlin.collections.CollectionsKt__CollectionsJVMKt.
public class m_2 {
    public static List b(Object element) { return CollectionsKt.listOf(element); }
}
