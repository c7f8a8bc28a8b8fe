package pa;

// Stand-in for the shrunk kotlin.Unit.
public final class s_2 {
    public static final s_2 a = new s_2();
}
