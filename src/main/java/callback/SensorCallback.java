package callback;

import sensordata.GravityData;

/** Receives the latest gravity reading each time the sensor manager dispatches. */
public interface SensorCallback {
    void onGravityChanged(GravityData gravity);
}
