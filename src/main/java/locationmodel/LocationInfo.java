package locationmodel;

/**
 * A located position of the device.
 */
public class LocationInfo {
    public double mLatitude;
    public double mLongitude;
    /** When the position was fixed (ms since epoch). */
    public long mTime;
    /** The place's province, city and address when it was looked up; null for a bare fix. */
    public String mProvince;
    public String mCity;
    public String mAddress;

    public LocationInfo(double latitude, double longitude, long time) {
        this.mLatitude = latitude;
        this.mLongitude = longitude;
        this.mTime = time;
    }

    public String getAddress() {
        return mAddress;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /** The coordinates as request parameters take them. */
    public String getLatitudeString() {
        return String.valueOf(mLatitude);
    }

    public String getLongitudeString() {
        return String.valueOf(mLongitude);
    }
}
