/*
 * Checks the collection helper classes by the results they must give: building and converting
 * lists, sets and arrays; reading first, last, single and max values, with the exceptions on bad
 * input; joinToString and joinTo, whose defaults follow the mask argument; maps from Kotlin Pairs
 * and copies; and AbstractFixedList sending size and remove to its subclass.
 */
package collections;

import static collections.ArrayUtils.*;
import static collections.CollectionUtils.*;
import static collections.MapUtils.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.junit.Test;

import kotlin.Pair;

public class CollectionsTest {
    /**
     * The order 3, 1, 2 is unsorted, so first, max and sortedWith each give a different answer.
     */
    private final List<Integer> numbers = Arrays.asList(3, 1, 2);
    private final Object[] letters = {"a", "b"};

    @Test
    public void buildsAndConvertsListsSetsAndArrays() {
        List mutable = toMutableList(numbers);
        assertTrue(addAll(mutable, List.of(4)));
        assertEquals(List.of(numbers, List.of(3, 1, 2, 4), Set.of(1, 2), List.of(1), numbers, numbers, List.of(), Set.of()),
                List.of(CollectionUtils.toList(numbers), mutable, toSet(List.of(1, 1, 2)), listOf(1), listOf(3, 1, 2),
                        mutableListOf(3, 1, 2), emptyList(), SetUtils.emptySet()));
        assertEquals(List.of(List.of("a", "b"), List.of("a", "b", "c"), List.of(3, 2), List.of(1, 2, 3)),
                List.of(asList(letters), ArrayUtils.toList(plus(letters, "c")), minus(numbers, 1),
                        sortedWith(numbers, Comparator.naturalOrder())));
    }

    @Test
    public void readsElementsAndFailsOnBadInput() {
        // Worked: first 3, last 2, single 7, max 3, lastIndex 2 (size 3 minus 1) and sizeOrDefault
        // 3, the size itself rather than the default 9.
        assertEquals(List.of(3, 2, 7, 3, 2, 3), List.of(CollectionUtils.first(numbers), CollectionUtils.last(numbers),
                single(List.of(7)), max(numbers), lastIndex(numbers), sizeOrDefault(numbers, 9)));
        assertEquals(List.of("a", "b", "b", 'x'), List.of(ArrayUtils.first(letters), ArrayUtils.last(letters),
                elementAt(letters, 1), ArrayUtils.first(new char[] {'x'})));
        assertThrows(NoSuchElementException.class, () -> CollectionUtils.first(new ArrayList<>()));
        assertThrows(NoSuchElementException.class, () -> max(new ArrayList<Integer>()));
        assertThrows(IllegalArgumentException.class, () -> single(numbers));
        assertThrows(ArithmeticException.class, CollectionUtils::throwCountOverflow);
    }

    @Test
    public void joinsWithDefaultsFromTheMask() {
        // With mask 63 every null and the 0 limit give defaults, and the items are joined with ",
        // ".
        assertEquals("3, 1, 2", joinToString(numbers, null, null, null, 0, null, null, 63, null));
        // With mask 32 the given separator, brackets, limit 2 and "..." are all used, so only two
        // numbers appear before the truncation mark.
        assertEquals("<3;1;...>", joinToString(numbers, ";", "<", ">", 2, "...", null, 32, null));
        StringBuilder buffer = new StringBuilder("=");
        // joinTo must append to the buffer it is given, after the "=" already there, and return
        // that same buffer; the transform prefixes each number with "n".
        assertSame(buffer, joinTo(numbers, buffer, "-", null, null, 0, null, n -> "n" + n, 60, null));
        assertEquals("=n3-n1-n2", buffer.toString());
    }

    @Test
    public void makesMapsFromPairsAndCopies() {
        Map map = mapOf(new Pair<>("a", 1), new Pair<>("b", 2));
        assertEquals(Map.of("a", 1, "b", 2), map);
        assertEquals(map, toMap(List.of(new Pair<>("a", 1), new Pair<>("b", 2))));
        Map source = new HashMap<>(map);
        Map copy = toMap(source);
        Map mutable = toMutableMap(source);
        // Clearing source afterwards shows that copy and mutable are independent copies: copy
        // keeps both entries, and mutable loses only the "a" removed from it.
        source.clear();
        mutable.remove("a");
        assertEquals(List.of(map, Map.of("b", 2), 5), List.of(copy, mutable, mapCapacity(3)));
    }

    @Test
    public void fixedListSizeAndRemoveReachTheSubclass() {
        List<String> list = new AbstractFixedList<String>() {
            public int getElementCount() { return 2; }
            public String elementAt(int index) { return "e" + index; }
            public String get(int index) { return null; }
        };
        assertEquals(2, list.size());
        assertEquals("e1", list.remove(1));
    }
}
