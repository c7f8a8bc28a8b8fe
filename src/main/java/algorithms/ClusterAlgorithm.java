package algorithms;

import com.google.android.gms.maps.model.CameraPosition;

import cluster.Cluster;
import cluster.ClusterItem;

import java.util.Set;

/**
 * Decides how items are grouped into clusters.
 */
public interface ClusterAlgorithm<T extends ClusterItem> {
    /** addItem and removeItem return {@code true} if the items changed. */
    boolean addItem(T item);

    boolean removeItem(T item);

    void clearItems();

    Set<? extends Cluster<T>> getClusters(float zoom);

    boolean isViewBased();

    void onCameraChange(CameraPosition position);
}
