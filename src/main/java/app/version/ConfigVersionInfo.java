package app.version;

import com.google.gson.annotations.SerializedName;

/**
 * The server's announcement of a new client config version: from when it is valid and over how
 * many minutes clients pick it up (negative: at once).
 */
public class ConfigVersionInfo {
    @SerializedName("version")
    public int mVersion;
    @SerializedName("validTime")
    public long mValidTime;
    @SerializedName("duration")
    public long mDuration;

    public long getValidTime() {
        return mValidTime;
    }

    public long getDuration() {
        return mDuration;
    }
}
