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
}
