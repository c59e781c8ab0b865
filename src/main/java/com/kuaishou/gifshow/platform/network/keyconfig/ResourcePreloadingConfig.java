package com.kuaishou.gifshow.platform.network.keyconfig;

import com.google.gson.annotations.SerializedName;

/** Resource download settings of the key config. */
public class ResourcePreloadingConfig {
    @SerializedName("enableDownloadResWithBandwidthLimit")
    public boolean enableDownloadResWithBandwidthLimit;

    /** How many resource downloads run at once. */
    @SerializedName("downloadParallelCount")
    public int downloadParallelCount = 3;
}
