/*
 * Runs the library end to end as an app would and prints each step. Three places are clustered at
 * zoom 5, every resulting marker is clicked, and an accelerometer registered with the sensor
 * service is described.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import cluster.ClusterItem;
import cluster.ClusterManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import markers.MapDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;

import sensor.SensorDescriber;

// The app's part: clusters places on the stand-in map, taps each marker, describes a sensor.
@RunWith(RobolectricTestRunner.class)
public class Example {
    record Place(LatLng getPosition, String getTitle) implements ClusterItem {}

    @Test
    public void run() {
        // AsyncTask work runs inline, so clustering is complete before the main looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        GoogleMap map = new GoogleMap(new CameraPosition(5));
        ClusterManager<Place> manager = new ClusterManager<>(RuntimeEnvironment.getApplication(), map, new MapDelegate(map));
        manager.setOnClusterClickListener(c -> { System.out.println("tapped a cluster of " + c.getSize()); return true; });
        manager.setOnClusterItemClickListener(p -> { System.out.println("tapped " + p.getTitle()); return true; });
        manager.addItem(new Place(new LatLng(48.85, 2.35), "Paris"));
        // With the world 8192 px wide at zoom 5, Versailles lies about 5 px from Paris, and Rome
        // lies more than 200 px from both.
        manager.addItem(new Place(new LatLng(48.80, 2.13), "Versailles"));
        manager.addItem(new Place(new LatLng(41.90, 12.50), "Rome"));
        // As ClusterManagerTest expects, the first camera-idle event starts a clustering; idling
        // the main looper then runs its queued tasks, so the markers exist before the loop.
        manager.onCameraIdle();
        shadowOf(Looper.getMainLooper()).idle();
        for (Marker marker : map.getMarkers()) {
            System.out.println("marker " + marker.title);
            // Each click reaches the cluster or single-place listener, which prints and returns
            // true.
            manager.onMarkerClick(marker);
        }

        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensor).setName("Accelerometer");
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(sensor);
        // getDefaultSensor returns the sensor that was just added to the shadowed manager.
        System.out.println("sensor " + new SensorDescriber(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).describe());
    }
}
