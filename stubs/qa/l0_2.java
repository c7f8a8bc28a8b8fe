package qa;

// Stand-in for the shrunk kotlin.collections.SetsKt, the facade that SetUtils extends.
public class l0_2 {}
