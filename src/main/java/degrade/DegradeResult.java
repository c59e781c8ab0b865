package degrade;

import com.google.gson.annotations.SerializedName;

/**
 * Bean of the web bridge; the bridge module interfaces name it as a parameter or result type.
 * needDegrade: whether the bundle is degraded and why (DegradeInfo.Reason ordinal).
 */
public class DegradeResult {
    @SerializedName("needDegrade")
    public boolean mNeedDegrade;
    @SerializedName("reason")
    public int mReason;
}
