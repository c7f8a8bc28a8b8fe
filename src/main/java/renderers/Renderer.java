/*
 * The contract a drawing strategy keeps. onClustersChanged receives each new clustering result,
 * six setters hold the tap and render listeners, and onAdd and onRemove bracket the time the
 * renderer is attached.
 */
package renderers;

import cluster.Cluster;
import cluster.ClusterItem;
import cluster.ClusterManager;

import java.util.Set;

/**
 * Draws clusters on the map and hands taps on them to the listeners.
 */
public interface Renderer<T extends ClusterItem> {
    /**
     * The set is the whole current result, not a list of changes; DefaultClusterRenderer redraws
     * everything from it.
     */
    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener);

    void setOnClusterInfoWindowClickListener(ClusterManager.OnClusterInfoWindowClickListener<T> listener);

    void setOnClusterRenderedListener(ClusterManager.OnClusterRenderedListener<T> listener);

    void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener);

    void setOnClusterItemInfoWindowClickListener(ClusterManager.OnClusterItemInfoWindowClickListener<T> listener);

    void setOnClusterItemRenderedListener(ClusterManager.OnClusterItemRenderedListener<T> listener);

    void onAdd();

    void onRemove();
}
