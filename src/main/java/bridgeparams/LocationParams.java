package bridgeparams;

import com.google.gson.annotations.SerializedName;

/**
 * A page's location request: the script function to call back with the result.
 */
public class LocationParams {
    @SerializedName("callback")
    public String mCallback;
}
