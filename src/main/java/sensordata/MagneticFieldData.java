package sensordata;

/** The latest magnetic field reading: the sensor's values on its x, y and z axes. */
public class MagneticFieldData {
    public float x;
    public float y;
    public float z;
}
