package ta;

import ab.p_2;
import pa.n_2;
import sa.d_2;

// Stand-in for the shrunk kotlin.coroutines.intrinsics.IntrinsicsKt, with no dispatcher.
public final class b_2 {
    // createCoroutineUnintercepted: resumed, runs the block and resumes completion.
    public static <R, T> d_2<Object> a(p_2<? super R, ? super d_2<? super T>, ?> block, R receiver, d_2<? super T> completion) {
        return ignored -> {
            Object result;
            try {
                result = block.invoke(receiver, completion);
            } catch (Throwable e) {
                result = n_2.a(e);
            }
            completion.resumeWith(result);
        };
    }

    public static <T> d_2<T> b(d_2<T> continuation) { return continuation; }
}
