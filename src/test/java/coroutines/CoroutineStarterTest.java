/*
 * Tests the coroutine start helpers with hand-made Continuations that record whatever they are
 * resumed with. A success value arrives as it is, and a failure arrives as a kotlin Result.Failure
 * holding the thrown exception.
 */
package coroutines;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class CoroutineStarterTest {
    private final List<Object> results = new ArrayList<>();
    private final Continuation<Object> collect = continuation(results::add);

    private static Continuation<Object> continuation(Consumer<Object> resume) {
        return new Continuation<>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { resume.accept(result); }
        };
    }

    @Test
    public void startCoroutineResumesTheActionWithUnit() {
        // The first argument is the action being started. The completion fails the test if it is
        // ever called, so the action alone must be resumed, with Unit.
        CoroutineStarter.startCoroutine(collect, continuation(r -> fail()));
        assertEquals(List.of(Unit.INSTANCE), results);
    }

    @Test
    public void startCoroutineHandsAFailureToCompletionAndTheCaller() {
        IllegalStateException failure = new IllegalStateException();
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> CoroutineStarter.startCoroutine(continuation(r -> { throw failure; }), collect)));
        assertSame(failure, ((Result.Failure) results.get(0)).exception);
    }

    @Test
    public void startCoroutineCancellableCompletesWithTheBlocksResultOrFailure() {
        RuntimeException failure = new RuntimeException();
        // The block's receiver "done" becomes "done!", which is delivered to collect as a plain
        // value.
        CoroutineStarter.startCoroutineCancellable$default((receiver, completion) -> receiver + "!", "done", collect, null, 4, null);
        CoroutineStarter.startCoroutineCancellable((receiver, completion) -> { throw failure; }, "x", collect, null);
        assertEquals("done!", results.get(0));
        assertSame(failure, ((Result.Failure) results.get(1)).exception);
    }
}
