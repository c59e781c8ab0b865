package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The zips part of a WarmupConfig. */
public class WarmupZipConfig extends WarmupResourceConfig {
    @SerializedName("warmupZips")
    public List<DownloadRequest> mWarmupZips;
}
