/*
 * Keeps the latest reading from three sensors, accelerometer, magnetic field and gravity, by
 * copying each event's first three values into the matching holder object. Each event overwrites
 * the previous reading. The holder objects never change identity; only their x, y and z fields are
 * rewritten. Events from any other sensor type, and accuracy changes, are ignored.
 */
package sensor.events;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import sensordata.AccelerometerData;
import sensordata.GravityData;
import sensordata.MagneticFieldData;

public class SensorCollector implements SensorEventListener {
    public final MagneticFieldData magneticField = new MagneticFieldData();
    public final AccelerometerData accelerometer = new AccelerometerData();
    public final GravityData gravity = new GravityData();

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each handled type reports x, y and z in values 0 to 2, so only those three indexes are
        // read.
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER: {
                accelerometer.x = event.values[0];
                accelerometer.y = event.values[1];
                accelerometer.z = event.values[2];
                break;
            }
            case Sensor.TYPE_MAGNETIC_FIELD: {
                magneticField.x = event.values[0];
                magneticField.y = event.values[1];
                magneticField.z = event.values[2];
                break;
            }
            case Sensor.TYPE_GRAVITY: {
                gravity.x = event.values[0];
                gravity.y = event.values[1];
                gravity.z = event.values[2];
                break;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
