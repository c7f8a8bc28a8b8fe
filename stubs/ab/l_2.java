package ab;

import kotlin.jvm.functions.Function1;

// Stand-in for the shrunk kotlin.jvm.functions.Function1.
public interface l_2<P1, R> extends Function1<P1, R> {}
