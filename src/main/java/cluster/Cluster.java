package cluster;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

/**
 * A group of items, made by the algorithm.
 */
public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
