/*
 * Builds one string from a sensor's properties, appended back to back with no separators. Each
 * property is read through ThreadUtils.callOrDefault, paired with a fallback of false, 0, 0.0f or
 * an empty string.
 */
package sensor;

import utils.ThreadUtils;

import android.hardware.Sensor;
import android.os.Build;

public class SensorDescriber {

    private final Sensor sensor;

    public SensorDescriber(Sensor sensor) {
        this.sensor = sensor;
    }


    public String describe() {
        StringBuilder sb = new StringBuilder();

        int apiLevel = Build.VERSION.SDK_INT;

        sb.append(ThreadUtils.callOrDefault(sensor::isWakeUpSensor, false));

        // Id, additional-info and dynamic flags are read only on API level 24 (N) and above; on
        // older devices those three values are absent.
        if (apiLevel >= Build.VERSION_CODES.N) {
            sb.append(ThreadUtils.callOrDefault(() -> SensorIdAccessor.getId(sensor), 0));
            sb.append(ThreadUtils.callOrDefault(() -> SensorAdditionalInfoAccessor.isAdditionalInfoSupported(sensor), false));
            sb.append(ThreadUtils.callOrDefault(() -> SensorDynamicAccessor.isDynamicSensor(sensor), false));
        }

        // With no separators, adjacent values run together: name "A" and vendor "B" appear as
        // "AB".
        sb.append(ThreadUtils.callOrDefault(sensor::getName, ""));
        sb.append(ThreadUtils.callOrDefault(sensor::getVendor, ""));
        sb.append(ThreadUtils.callOrDefault(sensor::getVersion, 0));
        sb.append(ThreadUtils.callOrDefault(sensor::getType, 0));
        sb.append(ThreadUtils.callOrDefault(sensor::getResolution, 0.0f));
        sb.append(ThreadUtils.callOrDefault(sensor::getMaximumRange, 0.0f));

        return sb.toString();
    }

}
