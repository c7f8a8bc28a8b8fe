/*
 * Makes any algorithm a LockableAlgorithm by adding one ReentrantLock. lock and unlock only take
 * and release it, and every item, clustering and camera call is forwarded without touching it.
 * Calls are kept apart only while callers bracket them with lock() and unlock().
 */
package algorithms;

import com.google.android.gms.maps.model.CameraPosition;

import cluster.Cluster;
import cluster.ClusterItem;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The outer layer: supplies the one lock, and hands every other call to the algorithm it wraps.
 */
public class LockingAlgorithm<T extends ClusterItem> implements LockableAlgorithm<T> {
    /**
     * The lock is reentrant, so the holding thread can lock again but must unlock as many times.
     * An unlock by a thread that does not hold it throws IllegalMonitorStateException.
     */
    private final ReentrantLock lock = new ReentrantLock();
    private final ClusterAlgorithm<T> algorithm;

    public LockingAlgorithm(ClusterAlgorithm<T> algorithm) {
        this.algorithm = algorithm;
    }

    @Override
    public void lock() {
        lock.lock();
    }

    @Override
    public void unlock() {
        lock.unlock();
    }

    @Override
    public boolean addItem(T item) {
        return algorithm.addItem(item);
    }

    @Override
    public boolean removeItem(T item) {
        return algorithm.removeItem(item);
    }

    @Override
    public void clearItems() {
        algorithm.clearItems();
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(float zoom) {
        return algorithm.getClusters(zoom);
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
