package qa;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import pa.l_2;

// Stand-in for the shrunk kotlin.collections.MapsKt__MapsKt.
public class f0_2 {
    public static Map e(l_2... pairs) { return i(Arrays.asList(pairs)); }

    public static Map i(Iterable<l_2> pairs) {
        List<Pair<?, ?>> converted = new ArrayList<>();
        for (l_2 pair : pairs) converted.add(pair.pair);
        return MapsKt.toMap(converted);
    }

    public static Map k(Map map) { return MapsKt.toMap(map); }
    public static Map m(Map map) { return MapsKt.toMutableMap(map); }
}
