package bridgebeans;

import com.google.gson.annotations.SerializedName;

/**
 * Bean of the web bridge; the bridge module interfaces name it as a parameter or result type.
 * deviceIsLandscape / isPad: the state asked for (the other is left out).
 */
public class DeviceState {
    @SerializedName("isLandscape")
    public Boolean mIsLandscape;
    @SerializedName("isPad")
    public Boolean mIsPad;
}
