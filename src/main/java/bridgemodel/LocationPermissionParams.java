package bridgemodel;

import com.google.gson.annotations.SerializedName;

/**
 * A page's location permission request: the script function to call back with the outcome.
 */
public class LocationPermissionParams {
    @SerializedName("callback")
    public String mCallback;
}
