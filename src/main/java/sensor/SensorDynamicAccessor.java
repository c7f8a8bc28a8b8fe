/*
 * Static wrapper forwarding to Sensor.isDynamicSensor; a null sensor throws.
 */
package sensor;

import android.hardware.Sensor;

public final class SensorDynamicAccessor {
    public static boolean isDynamicSensor(Sensor self) {
        return self.isDynamicSensor();
    }
}
