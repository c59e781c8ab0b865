package locationmodel;

/**
 * A located position of the device.
 */
public class LocationInfo {
    public double mLatitude;
    public double mLongitude;
    /** When the position was fixed (ms since epoch). */
    public long mTime;

    public LocationInfo(double latitude, double longitude, long time) {
        this.mLatitude = latitude;
        this.mLongitude = longitude;
        this.mTime = time;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
