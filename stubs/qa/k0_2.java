package qa;

import java.util.Set;

import kotlin.collections.SetsKt;

// Stand-in for the shrunk kotlin.collections.SetsKt__SetsKt.
public class k0_2 {
    public static Set b() { return SetsKt.emptySet(); }
}
