/*
 * Checks SensorDescriber.describe against a light sensor whose fields are set through Robolectric
 * shadows and reflection. It expects the sensor's values joined with no separators in a fixed
 * order. A second run installs a shadow whose getVendor throws and expects only the vendor to drop
 * out, so a failing read must not stop the others.
 */
package sensor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SensorDescriberTest {
    private Sensor heldSensor() {
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensor).setWakeUpFlag(true);
        shadowOf(sensor).setName("Light");
        shadowOf(sensor).setMaximumRange(100f);
        // The id and vendor are written by reflection straight into Sensor's private fields.
        ReflectionHelpers.setField(sensor, "mId", 7);
        ReflectionHelpers.setField(sensor, "mVendor", "Acme");
        SensorManager manager = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        shadowOf(manager).addSensor(sensor);
        return manager.getDefaultSensor(Sensor.TYPE_LIGHT);
    }

    @Test
    public void describesTheSensorsValuesInOrder() {
        // Among the expected parts are "true" for the wake-up flag, "7" for the id, "Light",
        // "Acme" and "100.0" for the maximum range.
        assertEquals("true7falsefalseLightAcme050.0100.0", new SensorDescriber(heldSensor()).describe());
    }

    @Implements(Sensor.class)
    public static class ShadowFailingVendor extends ShadowSensor {
        @Implementation
        protected String getVendor() {
            throw new IllegalStateException();
        }
    }

    @Test
    @Config(shadows = ShadowFailingVendor.class)
    public void aGetterThatThrowsGivesItsFallback() {
        assertEquals("true7falsefalseLight050.0100.0", new SensorDescriber(heldSensor()).describe());
    }
}
