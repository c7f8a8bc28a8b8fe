/*
 * Wraps another algorithm and answers getClusters from a map keyed by whole zoom level, computing
 * each level only on its first request. Item changes empty the map before they are delegated,
 * while camera calls pass straight through and leave it alone.
 */
package algorithms;

import com.google.android.gms.maps.model.CameraPosition;

import cluster.Cluster;
import cluster.ClusterItem;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the clusters of each whole zoom level computed; any change to the items forgets them.
 */
public class CachingAlgorithm<T extends ClusterItem> implements ClusterAlgorithm<T> {
    /**
     * The key is the zoom cast to int, which truncates toward zero, so zooms 5.0 and 5.9 share key
     * 5, and whichever is asked first decides the clusters for both.
     */
    private final Map<Integer, Set<? extends Cluster<T>>> cache = new HashMap<>();
    private final ClusterAlgorithm<T> algorithm;

    public CachingAlgorithm(ClusterAlgorithm<T> algorithm) {
        this.algorithm = algorithm;
    }

    @Override
    public boolean addItem(T item) {
        // The cache is emptied before delegating, whether or not the wrapped set actually changes;
        // a duplicate add that returns false still forgets every level.
        cache.clear();
        return algorithm.addItem(item);
    }

    @Override
    public boolean removeItem(T item) {
        cache.clear();
        return algorithm.removeItem(item);
    }

    @Override
    public void clearItems() {
        cache.clear();
        algorithm.clearItems();
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(float zoom) {
        // The int key is widened back to float for the wrapped call, so getClusters(5.7f) computes
        // getClusters(5.0f) and stores the result under 5.
        return cache.computeIfAbsent((int) zoom, algorithm::getClusters);
    }

    @Override
    public boolean isViewBased() {
        return algorithm.isViewBased();
    }

    @Override
    public void onCameraChange(CameraPosition position) {
        algorithm.onCameraChange(position);
    }
}
