package bb;

// Stand-in for the shrunk kotlin.jvm.internal.markers.KMappedMarker, an empty marker.
public interface a_2 {}
