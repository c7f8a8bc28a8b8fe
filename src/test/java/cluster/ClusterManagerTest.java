/*
 * Drives a ClusterManager against a GoogleMap under Robolectric and reads each result back as
 * marker titles. AsyncTask work runs inline, and the main looper is idled before every read, so
 * the queued tasks have run by then. The tests cover distance clustering at three zooms, removal
 * and clearing, when onCameraIdle reclusters, listener dispatch, and swapping the renderer.
 */
package cluster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import markers.MapDelegate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import renderers.DefaultClusterRenderer;

@RunWith(RobolectricTestRunner.class)
public class ClusterManagerTest {
    /**
     * The record's component names produce accessors getPosition and getTitle, which satisfy
     * ClusterItem.
     */
    record Item(LatLng getPosition, String getTitle) implements ClusterItem {}

    private final GoogleMap map = new GoogleMap(new CameraPosition(3));
    private final ClusterManager<Item> manager = new ClusterManager<>(RuntimeEnvironment.getApplication(), map, new MapDelegate(map));
    // 3 degrees apart: 17 px at zoom 3, 68 px at zoom 5 (a to c 137 px), 273 px at zoom 7.
    private final Item a = item(0, "a"), b = item(3, "b"), c = item(6, "c");
    private final List<Object> heard = new ArrayList<>();

    @Before
    public void addItems() {
        // Runs each paused AsyncTask on the calling thread, so clustering finishes before the test
        // moves on.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        List.of(a, b, c).forEach(manager::addItem);
    }

    private static Item item(double longitude, String title) {
        return new Item(new LatLng(0, longitude), title);
    }

    private List<String> titles() {
        shadowOf(Looper.getMainLooper()).idle();
        return map.getMarkers().stream().map(m -> m.title).toList();
    }

    private List<String> clusterAt(float zoom) {
        map.moveCamera(new CameraPosition(zoom));
        manager.requestClustering();
        return titles();
    }

    private Marker marker(String title) {
        return map.getMarkers().stream().filter(m -> m.title.equals(title)).findFirst().get();
    }

    @Test
    public void clustersItemsByDistanceOnScreen() {
        // At zoom 3, b is 17 px and c 34 px from the seed a, so one cluster of 3 forms. At zoom 7
        // each gap is 273 px, so three lone markers carry the item titles.
        assertEquals(List.of("3"), clusterAt(3));
        assertEquals(List.of("2", "c"), clusterAt(5));
        assertEquals(List.of("a", "b", "c"), clusterAt(7));
    }

    @Test
    public void removingAndClearingChangeTheNextClustering() {
        assertEquals(List.of("3"), clusterAt(3));
        assertTrue(manager.removeItem(b));
        // Without b, a and c are 6 degrees apart, about 34 px at zoom 3, so they still form one
        // cluster, now titled "2".
        assertEquals(List.of("2"), clusterAt(3));
        manager.clearItems();
        assertEquals(List.of(), clusterAt(3));
    }

    @Test
    public void cameraIdleClustersOnlyAtTheFirstEventAndANewZoom() {
        manager.onCameraIdle();
        assertEquals(List.of("3"), titles());
        manager.addItem(item(90, "far"));
        // A second idle at an unchanged zoom is expected to leave the markers as they were, even
        // though "far" was added.
        manager.onCameraIdle();
        assertEquals(List.of("3"), titles());
        map.moveCamera(new CameraPosition(4));
        manager.onCameraIdle();
        // After the zoom changes to 4, "far" lies 90 degrees away, about 1024 px, and gets its own
        // marker, while a, b and c, at most 68 px apart, stay one cluster.
        assertEquals(List.of("3", "far"), titles());
    }

    @Test
    public void listenersHearTapsInfoWindowsAndRendering() {
        manager.setOnClusterClickListener(cluster -> heard.add(cluster.getSize()));
        // The listener returns the negation of add's true, so tapping "c" is logged but not
        // consumed, as asserted below.
        manager.setOnClusterItemClickListener(item -> !heard.add(item.getTitle()));
        manager.setOnClusterInfoWindowClickListener(cluster -> heard.add("info " + cluster.getSize()));
        manager.setOnClusterItemInfoWindowClickListener(item -> heard.add("info " + item.getTitle()));
        manager.setOnClusterRenderedListener(cluster -> heard.add("drawn " + cluster.getSize()));
        manager.setOnClusterItemRenderedListener(item -> heard.add("drawn " + item.getTitle()));
        clusterAt(5);
        assertTrue(manager.onMarkerClick(marker("2")));
        assertFalse(manager.onMarkerClick(marker("c")));
        // A marker built directly never went through a collection, so it has no owner and the
        // click returns false.
        assertFalse(manager.onMarkerClick(new Marker(a.getPosition(), "none", new ArrayList<>())));
        manager.onInfoWindowClick(marker("2"));
        manager.onInfoWindowClick(marker("c"));
        // Render callbacks come in drawing order during clusterAt, then the taps, then the
        // info-window clicks; the unowned marker adds nothing.
        assertEquals(List.of("drawn 2", "drawn c", 2, "c", "info 2", "info c"), heard);
    }

    @Test
    public void setRendererRedrawsWithTheListenersSetBefore() {
        manager.setOnClusterClickListener(cluster -> heard.add(cluster));
        clusterAt(3);
        manager.setRenderer(new DefaultClusterRenderer<>(RuntimeEnvironment.getApplication(), map, manager));
        // Swapping the renderer is expected to remove the old markers at once. After the looper
        // idles the new renderer redraws them and already carries the click listener that was set
        // earlier.
        assertTrue(map.getMarkers().isEmpty());
        assertEquals(List.of("3"), titles());
        assertTrue(manager.onMarkerClick(marker("3")));
    }
}
