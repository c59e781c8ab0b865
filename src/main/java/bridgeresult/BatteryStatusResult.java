package bridgeresult;

import com.google.gson.annotations.SerializedName;

/** Payload of the web event "batteryStatusChanged": whether the device is in power-save mode. */
public class BatteryStatusResult {
    @SerializedName("result")
    public int mResult = 1;
    @SerializedName("isLowPower")
    public boolean mIsLowPower;

    public BatteryStatusResult(boolean isLowPower) {
        mIsLowPower = isLowPower;
    }
}
