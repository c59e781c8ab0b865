package sensordata;

/** The latest accelerometer reading: the sensor's values on its x, y and z axes. */
public class AccelerometerData {
    public float x;
    public float y;
    public float z;
}
