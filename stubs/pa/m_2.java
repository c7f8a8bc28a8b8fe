package pa;

// Stand-in for the shrunk kotlin.Result: a success is the value itself, a failure a Failure.
public final class m_2 {
    public static final a_2 o = new a_2();

    public static Object a(Object value) { return value; }

    public static final class a_2 {}

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) { this.exception = exception; }
    }
}
