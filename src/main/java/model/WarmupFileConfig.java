package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The files part of a WarmupConfig. */
public class WarmupFileConfig extends WarmupResourceConfig {
    @SerializedName("warmupFiles")
    public List<DownloadRequest> mWarmupFiles;
}
