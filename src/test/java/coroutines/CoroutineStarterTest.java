package coroutines;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import pa.m_2;
import pa.s_2;

public class CoroutineStarterTest {
    private final List<Object> results = new ArrayList<>();

    @Test
    public void startCoroutineResumesTheActionWithUnit() {
        CoroutineStarter.startCoroutine(results::add, r -> fail());
        assertEquals(List.of(s_2.a), results);
    }

    @Test
    public void startCoroutineHandsAFailureToCompletionAndTheCaller() {
        IllegalStateException failure = new IllegalStateException();
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> CoroutineStarter.startCoroutine(r -> { throw failure; }, results::add)));
        assertSame(failure, ((m_2.Failure) results.get(0)).exception);
    }

    @Test
    public void startCoroutineCancellableCompletesWithTheBlocksResultOrFailure() {
        RuntimeException failure = new RuntimeException();
        CoroutineStarter.startCoroutineCancellable$default((receiver, completion) -> receiver + "!", "done", results::add, null, 4, null);
        CoroutineStarter.startCoroutineCancellable((receiver, completion) -> { throw failure; }, "x", results::add, null);
        assertEquals("done!", results.get(0));
        assertSame(failure, ((m_2.Failure) results.get(1)).exception);
    }
}
