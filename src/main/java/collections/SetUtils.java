/*
 * Static pass-through returning Kotlin's empty read-only set.
 */
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetUtils {
    public static Set emptySet() {
        return SetsKt.emptySet();
    }
}
