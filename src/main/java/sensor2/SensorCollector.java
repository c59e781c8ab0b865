/*
 * Listens to sensor events and keeps three-axis readings per sensor type in one shared
 * SensorValues object. Gyroscope and accelerometer events pass through isGreaterMagnitude before
 * replacing the stored array. Gravity and orientation arrays are overwritten on every event. Every
 * stored array starts as zeros, so the first nonzero gyroscope or accelerometer reading is always
 * kept.
 */
package sensor2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 传感器数据收集器。陀螺仪与加速度记录幅度最大的测量值，
 * 重力与方向记录最新的测量值。
 */
public class SensorCollector implements SensorEventListener {

    public SensorManager sensorManager;
    public final List<SensorValues> valueSnapshots = new ArrayList<>();
    public SensorValues currentValues = new SensorValues();

    public class SensorValues {
        public float[] orientation = {0, 0, 0};
        public float[] gyro = {0, 0, 0};
        public float[] gravity = {0, 0, 0};
        public float[] accel = {0, 0, 0};

        /**
         * Compares |x|+|y|+|z| of curr against that of prev. For example, prev {1,-2,0} sums to 3
         * and curr {0,0,3.5} sums to 3.5, so the result is true. A tie returns false and keeps the
         * stored array.
         */
        public final boolean isGreaterMagnitude(float[] prev, float[] curr) {
            float prevSum = Math.abs(curr[0]) + Math.abs(curr[1]) + Math.abs(curr[2])
                - Math.abs(prev[0]) - Math.abs(prev[1]) - Math.abs(prev[2]);
            return prevSum > 0;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only the first three values are read, and event types other than these four are ignored.
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_GYROSCOPE) {
            if (currentValues.isGreaterMagnitude(
                    currentValues.gyro, event.values)) {
                // Values are copied into a new array rather than keeping event.values, because the
                // platform may reuse a SensorEvent for later callbacks.
                currentValues.gyro = new float[]{
                    event.values[0], event.values[1], event.values[2]};
            }
        } else if (type == Sensor.TYPE_ACCELEROMETER) {
            if (currentValues.isGreaterMagnitude(
                    currentValues.accel, event.values)) {
                currentValues.accel = new float[]{
                    event.values[0], event.values[1], event.values[2]};
            }
        } else if (type == Sensor.TYPE_GRAVITY) {
            currentValues.gravity = new float[]{
                event.values[0], event.values[1], event.values[2]};
        } else if (type == Sensor.TYPE_ORIENTATION) {
            currentValues.orientation = new float[]{
                event.values[0], event.values[1], event.values[2]};
        }
    }
}
