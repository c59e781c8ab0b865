package bridgemodel;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a page's location request: 1 with the position, 401 without permission, 412 with
 * no position.
 */
public class LocationResult {
    @SerializedName("result")
    public int mResult;

    @SerializedName("data")
    public Data mData;

    public LocationResult(int result, Data data) {
        this.mResult = result;
        this.mData = data;
    }

    /** The position handed to the page. */
    public static class Data {
        @SerializedName("latitude")
        public double mLatitude;

        @SerializedName("longitude")
        public double mLongitude;
    }
}
