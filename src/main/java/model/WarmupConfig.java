package model;

import com.google.gson.annotations.SerializedName;

/** The server's warmup (resource pre-download) config: files, zips and videos to fetch ahead. */
public class WarmupConfig {
    @SerializedName("warmupFileConfig")
    public WarmupFileConfig mWarmupFileConfig;

    @SerializedName("warmupZipConfig")
    public WarmupZipConfig mWarmupZipConfig;

    @SerializedName("warmupVideoConfig")
    public WarmupVideoConfig mWarmupVideoConfig;

    /** Warmup starts after a random delay below this many seconds. */
    @SerializedName("delayDurationInSeconds")
    public int mDelayDurationInSeconds;

    /** Free disk space (MB) warmup needs; 0 means the default 100 MB. */
    @SerializedName("minWarmupDiskSize")
    public int mMinWarmupDiskSize;

    @SerializedName("cleanResourceWarmup")
    public boolean mCleanResourceWarmup;

    @SerializedName("disableFileWarmup")
    public boolean mDisableFileWarmup;

    @SerializedName("disableZipWarmup")
    public boolean mDisableZipWarmup;

    @SerializedName("disableVideoWarmup")
    public boolean mDisableVideoWarmup;

    public boolean isDisableAllResourceWarmup() {
        return mDisableFileWarmup && mDisableZipWarmup && mDisableVideoWarmup;
    }
}
