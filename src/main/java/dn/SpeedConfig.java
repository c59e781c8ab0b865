package dn;

import com.google.gson.annotations.SerializedName;

/** The player's download speed cap config. */
public class SpeedConfig {
    /** The cap in bytes per second; the builder divides it by 1024 for kbps. */
    @SerializedName("maxSpeedbps")
    public int mMaxSpeedbps;
}
