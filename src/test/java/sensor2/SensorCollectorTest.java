package sensor2;

import static org.junit.Assert.assertArrayEquals;

import android.hardware.Sensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Gyroscope and acceleration keep their strongest reading; gravity and orientation keep the latest. */
@RunWith(RobolectricTestRunner.class)
public class SensorCollectorTest {

    private static void send(SensorCollector collector, int type, float... values) {
        collector.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(type)).setValues(values).build());
    }

    @Test
    public void peaksAreKeptForMotionAndLatestForPosition() {
        SensorCollector collector = new SensorCollector();
        send(collector, Sensor.TYPE_ACCELEROMETER, 1, -2, 0);
        send(collector, Sensor.TYPE_ACCELEROMETER, 0, 0, 3);
        send(collector, Sensor.TYPE_ACCELEROMETER, 0, 0, 4);
        send(collector, Sensor.TYPE_GYROSCOPE, 0.5f, 0, 0);
        send(collector, Sensor.TYPE_GYROSCOPE, 0.1f, 0, 0);
        send(collector, Sensor.TYPE_GRAVITY, 0, 9, 1);
        send(collector, Sensor.TYPE_GRAVITY, 0, 8, 2);

        // {1,-2,0} sums to 3 and {0,0,3} ties it, so the first stays until {0,0,4} beats it.
        assertArrayEquals(new float[] {0, 0, 4}, collector.currentValues.accel, 0f);
        assertArrayEquals(new float[] {0.5f, 0, 0}, collector.currentValues.gyro, 0f);
        assertArrayEquals(new float[] {0, 8, 2}, collector.currentValues.gravity, 0f);
    }
}
