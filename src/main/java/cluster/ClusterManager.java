package cluster;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import algorithms.CachingAlgorithm;
import algorithms.ClusterAlgorithm;
import algorithms.LockableAlgorithm;
import algorithms.LockingAlgorithm;
import algorithms.NonHierarchicalAlgorithm;

import renderers.DefaultClusterRenderer;
import renderers.Renderer;

import markers.MapDelegate;

import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 *  Groups many items on a map based on zoom level.
 */
public class ClusterManager<T extends ClusterItem> implements
        GoogleMap.OnCameraIdleListener,
        GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnMarkerClickListener {

    /**
     * Markers and polygons drawn by the renderer go here. setRenderer clears both, so the new
     * renderer starts from an empty map.
     */
    private final MapDelegate.Collection markerCollection;
    private final MapDelegate.Collection polygonCollection;
    private ClusterTask clusterTask;
    /**
     * Guards only the swap of clusterTask, so two callers cannot both cancel and replace it at
     * once. It does not guard the algorithm.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private LockableAlgorithm<T> algorithm;
    private Renderer<T> renderer;

    private GoogleMap map;
    private final MapDelegate mapDelegate;
    private CameraPosition cameraPosition;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterInfoWindowClickListener<T> clusterInfoWindowClickListener;
    private OnClusterItemClickListener<T> itemClickListener;
    private OnClusterItemInfoWindowClickListener<T> clusterItemInfoWindowClickListener;
    private OnClusterItemRenderedListener<T> itemRenderedListener;
    private OnClusterRenderedListener<T> clusterRenderedListener;

    public ClusterManager(Context context, GoogleMap map, MapDelegate mapDelegate) {
        this.map = map;
        this.mapDelegate = mapDelegate;
        markerCollection = mapDelegate.createCollection();
        polygonCollection = mapDelegate.createCollection();
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
        // The outer layer supplies the lock/unlock that every item and clustering call holds
        // around the algorithm.
        this.algorithm = new LockingAlgorithm<T>(new CachingAlgorithm<T>(new NonHierarchicalAlgorithm<T>()));
        this.clusterTask = new ClusterTask();
        // onAdd runs last, after the algorithm and task fields are set.
        this.renderer.onAdd();
    }

    // Called when the camera settles: forwards the event and re-clusters if needed.
    @Override
    public void onCameraIdle() {
        // The camera idle event reaches the renderer only if it implements the listener itself.
        if (this.renderer instanceof GoogleMap.OnCameraIdleListener) {
            ((GoogleMap.OnCameraIdleListener) this.renderer).onCameraIdle();
        }

        // The algorithm sees every camera change, even when the code below returns early.
        this.algorithm.onCameraChange(this.map.getCameraPosition());

        // delegate clustering to the algorithm
        if (!this.algorithm.isViewBased()) {
            // Even if the algorithm isn't view based and doesn't need to recluster the visible clusters
            // we still need to update the cluster markers with a new zoom level.
            // Checking if the cameraPosition is null is a dirty trick to always update the cluster
            // markers at the first camera idle event.
            if (this.cameraPosition == null || cameraPosition.zoom != map.getCameraPosition().zoom) {
                // The stored position is compared on the next idle event, and its zoom is the value
                // the task receives as zoom. An unchanged value returns without re-clustering.
                this.cameraPosition = map.getCameraPosition();
            } else {
                return;
            }
        }

        requestClustering();
    }

    /**
     * Adds an item to the ClusterManager.
     * @return {@code true} if the item was added.
     */
    public boolean addItem(T myItem) {
        // The lock stops the item set from changing while a background getClusters call reads it.
        final LockableAlgorithm<T> algorithm = getAlgorithm();
        algorithm.lock();
        try {
            return algorithm.addItem(myItem);
        } finally {
            algorithm.unlock();
        }
    }

    /**
     * Removes all items from the ClusterManager.
     */
    public void clearItems() {
        final LockableAlgorithm<T> algorithm = getAlgorithm();
        algorithm.lock();
        try {
            algorithm.clearItems();
        } finally {
            algorithm.unlock();
        }
    }

    /**
     * Force a re-cluster on the map. You should call this after adding, removing, updating,
     * or clearing item(s).
     */
    public void requestClustering() {
        // Cancelling and replacing under the write lock means only the newest task is ever held. A
        // cancelled AsyncTask does not call onPostExecute, so stale results are not rendered.
        lock.writeLock().lock();
        try {
            this.clusterTask.cancel(true);
            this.clusterTask = new ClusterTask();
            // The pool executor lets the new task start while a cancelled one may still be
            // finishing. The algorithm lock keeps them from overlapping on the items.
            clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map.getCameraPosition().zoom);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Might re-cluster.
     */
    private class ClusterTask extends AsyncTask<Float, Void, Set<? extends Cluster<T>>> {
        @Override
        protected Set<? extends Cluster<T>> doInBackground(Float... zoom) {
            LockableAlgorithm<T> lockableAlgorithm = getAlgorithm();
            lockableAlgorithm.lock();
            try {
                // Only the first argument is used as the zoom.
                return lockableAlgorithm.getClusters(zoom[0]);
            } finally {
                lockableAlgorithm.unlock();
            }
        }

        @Override
        protected void onPostExecute(Set<? extends Cluster<T>> clusters) {
            // Runs on the main thread, and only for a task that was not cancelled.
            renderer.onClustersChanged(clusters);
        }
    }

    /**
     * Sets a callback that's invoked when a Cluster is tapped.
     */
    public void setOnClusterClickListener(OnClusterClickListener<T> clusterClickListener) {
        // Stored so that setRenderer can hand it to a replacement renderer.
        this.clusterClickListener = clusterClickListener;
        renderer.setOnClusterClickListener(clusterClickListener);
    }

    /**
     * Sets a callback that's invoked when an individual ClusterItem is tapped.
     */
    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
        renderer.setOnClusterItemClickListener(itemClickListener);
    }

    public void setOnClusterInfoWindowClickListener(OnClusterInfoWindowClickListener<T> clusterInfoWindowClickListener) {
        this.clusterInfoWindowClickListener = clusterInfoWindowClickListener;
        renderer.setOnClusterInfoWindowClickListener(clusterInfoWindowClickListener);
    }

    public void setOnClusterRenderedListener(OnClusterRenderedListener<T> clusterRenderedListener) {
        this.clusterRenderedListener = clusterRenderedListener;
        renderer.setOnClusterRenderedListener(clusterRenderedListener);
    }

    public void setOnClusterItemInfoWindowClickListener(OnClusterItemInfoWindowClickListener<T> clusterItemInfoWindowClickListener) {
        this.clusterItemInfoWindowClickListener = clusterItemInfoWindowClickListener;
        renderer.setOnClusterItemInfoWindowClickListener(clusterItemInfoWindowClickListener);
    }

    public void setOnClusterItemRenderedListener(OnClusterItemRenderedListener<T> itemRenderedListener) {
        this.itemRenderedListener = itemRenderedListener;
        renderer.setOnClusterItemRenderedListener(itemRenderedListener);
    }

    /**
     * Gets the algorithm used to decide how to group markers into clusters.
     */
    public LockableAlgorithm<T> getAlgorithm() {
        return algorithm;
    }

    /**
     * Order matters. Detach the old renderer's listeners, clear its drawn objects and remove it.
     * Then add the new one, reattach every stored listener and re-cluster so it has something to
     * draw.
     */
    public void setRenderer(Renderer<T> view) {
        renderer.setOnClusterClickListener(null);
        renderer.setOnClusterItemClickListener(null);
        markerCollection.clear();
        polygonCollection.clear();
        renderer.onRemove();
        renderer = view;
        renderer.onAdd();
        renderer.setOnClusterClickListener(clusterClickListener);
        renderer.setOnClusterInfoWindowClickListener(clusterInfoWindowClickListener);
        renderer.setOnClusterRenderedListener(clusterRenderedListener);
        renderer.setOnClusterItemClickListener(itemClickListener);
        renderer.setOnClusterItemInfoWindowClickListener(clusterItemInfoWindowClickListener);
        renderer.setOnClusterItemRenderedListener(itemRenderedListener);
        requestClustering();
    }

    public MapDelegate.Collection getMarkerCollection() {
        return markerCollection;
    }

    public MapDelegate.Collection getPolygonCollection() {
        return polygonCollection;
    }

    public MapDelegate getMapDelegate() {
        return mapDelegate;
    }

    // Marker events are forwarded to the map delegate.
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns the delegate's result unchanged, so the delegate decides whether the event was
        // consumed.
        return getMapDelegate().onMarkerClick(marker);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        getMapDelegate().onInfoWindowClick(marker);
    }

    /**
     * Like addItem and clearItems, this does not re-cluster. Call requestClustering afterwards.
     */
    public boolean removeItem(T item) {
        final LockableAlgorithm<T> algorithm = getAlgorithm();
        algorithm.lock();
        try {
            return algorithm.removeItem(item);
        } finally {
            algorithm.unlock();
        }
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterInfoWindowClickListener<T extends ClusterItem> {
        void onClusterInfoWindowClick(Cluster<T> cluster);
    }

    public interface OnClusterRenderedListener<T extends ClusterItem> {
        void onClusterRendered(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    public interface OnClusterItemInfoWindowClickListener<T extends ClusterItem> {
        void onClusterItemInfoWindowClick(T item);
    }

    public interface OnClusterItemRenderedListener<T extends ClusterItem> {
        void onClusterItemRendered(T clusterItem);
    }
}
