package sensor.events;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;



/** The sensor manager's collector keeps the latest gravity, acceleration and magnetic readings. */
@RunWith(RobolectricTestRunner.class)
public class SensorCollectorTest {

    @Test
    public void collectorKeepsLatestReadingPerType() {
        SensorCollector collector = new SensorCollector();
        collector.onSensorChanged(SensorEventBuilder.newBuilder(
                ShadowSensor.newInstance(Sensor.TYPE_GRAVITY), new float[] {1f, 2f, 3f}).build());
        collector.onSensorChanged(SensorEventBuilder.newBuilder(
                ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), new float[] {4f, 5f, 6f}).build());
        collector.onSensorChanged(SensorEventBuilder.newBuilder(
                ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE), new float[] {7f, 8f, 9f}).build());
        assertEquals(3f, collector.gravity.z, 0f);
        assertEquals(4f, collector.accelerometer.x, 0f);
        assertEquals(0f, collector.magneticField.x, 0f);
    }
}
