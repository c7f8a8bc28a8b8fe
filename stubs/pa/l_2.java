package pa;

import kotlin.Pair;

// Stand-in for the shrunk kotlin.Pair, holding kotlin-stdlib's.
public final class l_2<A, B> {
    public final Pair<A, B> pair;

    public l_2(A first, B second) { pair = new Pair<>(first, second); }
}
