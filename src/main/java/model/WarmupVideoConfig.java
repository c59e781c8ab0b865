package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The videos part of a WarmupConfig. */
public class WarmupVideoConfig {
    @SerializedName("warmupVideoList")
    public List<DownloadRequest> mWarmupVideoList;
}
