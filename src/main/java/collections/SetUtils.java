package collections;

import java.util.Set;

import qa.k0_2;
import qa.l0_2;

/**
 * A thin static forwarder that returns the delegate's result as is.
 */
public final class SetUtils extends l0_2 {
    public static Set emptySet() {
        return k0_2.b();
    }
}
