package pa;

// Stand-in for the shrunk kotlin.ResultKt: createFailure.
public final class n_2 {
    public static Object a(Throwable exception) { return new m_2.Failure(exception); }
}
