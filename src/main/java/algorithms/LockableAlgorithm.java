package algorithms;

import cluster.ClusterItem;

/**
 * An algorithm whose callers hold its lock around every item and clustering call.
 */
public interface LockableAlgorithm<T extends ClusterItem> extends ClusterAlgorithm<T> {
    void lock();

    void unlock();
}
