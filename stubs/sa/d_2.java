package sa;

// Stand-in for the shrunk kotlin.coroutines.Continuation.
public interface d_2<T> {
    void resumeWith(Object result);
}
