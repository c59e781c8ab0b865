package app.tab;

import com.google.gson.annotations.SerializedName;

/**
 * A home tab that the server asks to show first, valid for a while after it arrives.
 */
public class TabConfig {

    @SerializedName("tab")
    public String mTab;

    /** How long the config stays valid, in milliseconds from when it is saved. */
    @SerializedName("validDurationMs")
    public long mValidDurationMs;

    /** The time, in milliseconds since the epoch, after which the config no longer applies. */
    @SerializedName("expireTime")
    public long mExpireTime;

    /** Fixes the expiry from now and the valid duration. */
    public void calculateExpireTime() {
        mExpireTime = System.currentTimeMillis() + mValidDurationMs;
    }
}
