package qa;

// Stand-in for the shrunk kotlin.collections.MapsKt, the facade that MapUtils extends.
public class h0_2 {}
