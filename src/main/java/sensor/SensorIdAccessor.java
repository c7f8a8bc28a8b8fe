/*
 * Static wrapper forwarding to Sensor.getId; a null sensor throws.
 */
package sensor;

import android.hardware.Sensor;

public final class SensorIdAccessor {
    public static int getId(Sensor self) {
        return self.getId();
    }
}
