package sensordata;

/** The latest x, y, z reading of the magnetic field sensor. */
public class MagneticFieldData {
    public float x;
    public float y;
    public float z;
}
