package pb;

import kotlin.jvm.functions.Function1;
import sa.d_2;

// Stand-in for the shrunk kotlinx.coroutines.internal.DispatchedContinuationKt: resumeCancellableWith.
public final class k_2 {
    public static <T> void b(d_2<? super T> continuation, Object result, Function1<? super Throwable, ?> onCancellation) {
        continuation.resumeWith(result);
    }

    public static <T> void c(d_2<? super T> continuation, Object result, Function1<? super Throwable, ?> onCancellation, int mask, Object marker) {
        b(continuation, result, (mask & 2) != 0 ? null : onCancellation);
    }
}
