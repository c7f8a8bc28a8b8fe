/*
 * Static wrapper forwarding to Sensor.isAdditionalInfoSupported; a null sensor throws.
 */
package sensor;

import android.hardware.Sensor;

public final class SensorAdditionalInfoAccessor {
    public static boolean isAdditionalInfoSupported(Sensor self) {
        return self.isAdditionalInfoSupported();
    }
}
