package sensordata;

/** The latest x, y, z reading of the gravity sensor. */
public class GravityData {
    public float x;
    public float y;
    public float z;
}
