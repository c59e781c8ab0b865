package navbar;

import com.google.gson.annotations.SerializedName;

/** From JS: whether the KRN sheet is locked, and the sheet state it is locked at (0 keeps the current one). */
public class LockSlideStatusInfo {
    @SerializedName("lock")
    public boolean mLock;
    @SerializedName("status")
    public int mStatus;
}
