package sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.kwai.sdk.switchconfig.SwitchConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The light sensor runs only while a whitelisted page is in front, and only with its switch on. */
@RunWith(RobolectricTestRunner.class)
public class LightSensorMonitorTest {

    @Test
    public void sensorFollowsWhitelistedPages() {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        JsonObject switches = new JsonObject();
        switches.add("enableLightSensor", new JsonPrimitive(true));
        JsonArray white = new JsonArray();
        white.add("app.DetailActivity");
        switches.add("lightSensorWhiteList", white);
        SwitchConfig.getInstance().consume(switches);
        LightSensorMonitor monitor = LightSensorMonitor.INSTANCE;

        monitor.getStatusListener().onEvent("app.HomeActivity", 1, "resume");
        assertFalse(monitor.isRegistered());
        monitor.getStatusListener().onEvent("app.DetailActivity", 1, "resume");
        assertTrue(monitor.isRegistered());
        // While registered, the first value of each light reading is kept as the light level.
        shadowOf(monitor.getSensorManager()).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(monitor.getLightSensor(), new float[] {42f}).build());
        assertEquals(42f, monitor.getLightLevel(), 0f);
        monitor.setLightLevel(-1f);
        monitor.getStatusListener().onEvent("app.DetailActivity", 2, "pause");
        assertTrue(monitor.isRegistered());
        monitor.getStatusListener().onEvent("app.HomeActivity", 3, "resume");
        assertFalse(monitor.isRegistered());
    }
}
