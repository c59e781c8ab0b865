/*
 * Holds one mutable reference to a ShakeDetector, which is null until assigned.
 */
package app.sensor;

public class ShakeDetectorHolder {
    public ShakeDetector detector;
}
