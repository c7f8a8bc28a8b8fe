/*
 * Turns each clustering result into markers in one MapDelegate collection and maps every marker
 * back to its cluster so that taps can be answered. onClustersChanged redraws from scratch each
 * time. onAdd and onRemove attach and detach the tap handlers on that collection. A cluster of
 * size 1 is treated as its lone item for drawing, taps and render callbacks, and larger ones as
 * clusters. The six listeners are plain fields, so one set at any time takes effect at the next
 * event.
 */
package renderers;

import android.content.Context;

import cluster.Cluster;
import cluster.ClusterItem;
import cluster.ClusterManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import markers.MapDelegate;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Draws a cluster as a marker titled with its size, a lone item as a marker with its title.
 */
public class DefaultClusterRenderer<T extends ClusterItem> implements Renderer<T> {
    private final MapDelegate.Collection markers;
    private final Map<Marker, Cluster<T>> markerClusters = new HashMap<>();
    private ClusterManager.OnClusterClickListener<T> clusterClickListener;
    private ClusterManager.OnClusterInfoWindowClickListener<T> clusterInfoWindowClickListener;
    private ClusterManager.OnClusterRenderedListener<T> clusterRenderedListener;
    private ClusterManager.OnClusterItemClickListener<T> itemClickListener;
    private ClusterManager.OnClusterItemInfoWindowClickListener<T> itemInfoWindowClickListener;
    private ClusterManager.OnClusterItemRenderedListener<T> itemRenderedListener;

    /**
     * Markers go into the collection the manager hands out, so the delegate routes taps on them
     * here once onAdd has run.
     */
    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.markers = clusterManager.getMarkerCollection();
    }

    @Override
    public void onAdd() {
        // Until onAdd runs, and again after onRemove sets null, the delegate finds no listener for
        // these markers and reports their taps as not consumed.
        markers.setOnMarkerClickListener(this::onMarkerClick);
        markers.setOnInfoWindowClickListener(this::onInfoWindowClick);
    }

    @Override
    public void onRemove() {
        markers.setOnMarkerClickListener(null);
        markers.setOnInfoWindowClickListener(null);
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        // Both are cleared before drawing. Old markers leave the map and their lookups go, so a
        // tap on a marker from an earlier result finds no cluster.
        markers.clear();
        markerClusters.clear();
        for (Cluster<T> cluster : clusters) {
            // With a, b and c at zoom 5, the cluster {a, b} becomes a marker titled "2" and {c} a
            // marker titled "c". The matching rendered listener fires just after its marker is
            // added.
            if (cluster.getSize() == 1) {
                T item = onlyItem(cluster);
                markerClusters.put(markers.addMarker(item.getPosition(), item.getTitle()), cluster);
                if (itemRenderedListener != null) {
                    itemRenderedListener.onClusterItemRendered(item);
                }
            } else {
                markerClusters.put(markers.addMarker(cluster.getPosition(), String.valueOf(cluster.getSize())), cluster);
                if (clusterRenderedListener != null) {
                    clusterRenderedListener.onClusterRendered(cluster);
                }
            }
        }
    }

    private T onlyItem(Cluster<T> cluster) {
        // The cluster must hold at least one item; for a size-1 cluster the first item is the only
        // one, while an empty collection would throw NoSuchElementException.
        return cluster.getItems().iterator().next();
    }

    private boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = markerClusters.get(marker);
        if (cluster == null) {
            return false;
        }
        // Without the matching listener the tap is reported as not consumed (false); otherwise the
        // listener's own answer is returned.
        return cluster.getSize() == 1
                ? itemClickListener != null && itemClickListener.onClusterItemClick(onlyItem(cluster))
                : clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
    }

    private void onInfoWindowClick(Marker marker) {
        Cluster<T> cluster = markerClusters.get(marker);
        if (cluster == null) {
            return;
        }
        // A lone item with no item listener does not fall back to the cluster listener, because
        // the second branch needs a size above 1; a cluster of size 0 reaches neither branch.
        if (cluster.getSize() == 1 && itemInfoWindowClickListener != null) {
            itemInfoWindowClickListener.onClusterItemInfoWindowClick(onlyItem(cluster));
        } else if (cluster.getSize() > 1 && clusterInfoWindowClickListener != null) {
            clusterInfoWindowClickListener.onClusterInfoWindowClick(cluster);
        }
    }

    @Override
    public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    @Override
    public void setOnClusterInfoWindowClickListener(ClusterManager.OnClusterInfoWindowClickListener<T> listener) {
        clusterInfoWindowClickListener = listener;
    }

    @Override
    public void setOnClusterRenderedListener(ClusterManager.OnClusterRenderedListener<T> listener) {
        clusterRenderedListener = listener;
    }

    @Override
    public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    @Override
    public void setOnClusterItemInfoWindowClickListener(ClusterManager.OnClusterItemInfoWindowClickListener<T> listener) {
        itemInfoWindowClickListener = listener;
    }

    @Override
    public void setOnClusterItemRenderedListener(ClusterManager.OnClusterItemRenderedListener<T> listener) {
        itemRenderedListener = listener;
    }
}
