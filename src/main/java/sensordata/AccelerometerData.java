package sensordata;

/** The latest x, y, z reading of the accelerometer sensor. */
public class AccelerometerData {
    public float x;
    public float y;
    public float z;
}
