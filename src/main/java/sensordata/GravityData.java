package sensordata;

/** The latest gravity reading: the sensor's values on its x, y and z axes. */
public class GravityData {
    public float x;
    public float y;
    public float z;
}
