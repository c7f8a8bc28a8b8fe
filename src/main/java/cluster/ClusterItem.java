package cluster;

import com.google.android.gms.maps.model.LatLng;

/**
 * An item on the map, handed in by the library's caller.
 */
public interface ClusterItem {
    LatLng getPosition();

    String getTitle();
}
