/*
 * Groups items greedily in insertion order. getClusters projects every item to Mercator pixels for
 * the zoom. It then keeps taking the first ungrouped item as a seed and moves every ungrouped item
 * within MAX_DISTANCE of that seed into one cluster placed at the seed's position. Only the item
 * set persists between calls, so camera events change nothing and the result depends only on the
 * items and the zoom.
 */
package algorithms;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import cluster.Cluster;
import cluster.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each item not yet grouped gathers the ungrouped items within MAX_DISTANCE pixels on screen.
 */
public class NonHierarchicalAlgorithm<T extends ClusterItem> implements ClusterAlgorithm<T> {
    private static final double MAX_DISTANCE = 100;
    // The world is this many pixels wide at zoom 0, and twice as wide each level up.
    private static final double WORLD_WIDTH = 256;

    /**
     * Insertion order decides which items become seeds. An item that is already present by equals
     * is rejected, and addItem then returns false.
     */
    private final Set<T> items = new LinkedHashSet<>();

    @Override
    public boolean addItem(T item) {
        return items.add(item);
    }

    @Override
    public boolean removeItem(T item) {
        return items.remove(item);
    }

    @Override
    public void clearItems() {
        items.clear();
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(float zoom) {
        // Fractional zooms are used as given; at zoom 3 the world is 256 * 8 = 2048 px wide, so 3
        // degrees of longitude is about 17 px.
        double scale = WORLD_WIDTH * Math.pow(2, zoom);
        Map<T, double[]> points = new HashMap<>();
        for (T item : items) {
            points.put(item, project(item.getPosition(), scale));
        }
        List<T> ungrouped = new ArrayList<>(items);
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        while (!ungrouped.isEmpty()) {
            T seed = ungrouped.get(0);
            double[] center = points.get(seed);
            List<T> members = new ArrayList<>();
            for (Iterator<T> it = ungrouped.iterator(); it.hasNext(); ) {
                T item = it.next();
                double[] point = points.get(item);
                // Distance is measured to the seed only, never chained through other members, and
                // the seed itself, at distance 0, always joins. With items 3 degrees apart at zoom
                // 5, b is 68 px from a and joins, but c is 137 px away and seeds the next cluster.
                if (Math.hypot(point[0] - center[0], point[1] - center[1]) <= MAX_DISTANCE) {
                    members.add(item);
                    it.remove();
                }
            }
            clusters.add(new ItemCluster<>(seed.getPosition(), members));
        }
        return clusters;
    }

    // Mercator projection onto a world scale pixels wide.
    private static double[] project(LatLng position, double scale) {
        double sin = Math.sin(Math.toRadians(position.latitude));
        // At latitude 0 the sine is 0 and the log is 0, so y is 0.5, the vertical middle of the
        // world.
        double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        return new double[] {(position.longitude / 360 + 0.5) * scale, y * scale};
    }

    @Override
    public boolean isViewBased() {
        return false;
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    private record ItemCluster<T extends ClusterItem>(LatLng getPosition, Collection<T> getItems) implements Cluster<T> {
        @Override
        public int getSize() {
            return getItems.size();
        }
    }
}
