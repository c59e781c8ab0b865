package com.kuaishou.android.live.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The play settings of a live stream: its play URLs by kind, hardware decoding, and the stream's
 * statistics identity.
 */
public class QLivePlayConfig implements Serializable {

    @SerializedName("playUrls")
    public List<Object> mPlayUrls;

    @SerializedName("liveAdaptiveManifest")
    public List<Object> mLiveAdaptiveManifests;

    @SerializedName("multiResolutionPlayUrls")
    public List<Object> mMultiResolutionPlayUrls;

    @SerializedName("webRTCAdaptiveManifest")
    public List<Object> mWebRTCAdaptiveManifests;

    @SerializedName("shouldUseHardwareDecoding")
    public boolean mShouldUseHardwareDecoding;

    @SerializedName("stat")
    public Stat mStat;

    /** Who plays the stream. */
    public static class Stat implements Serializable {
        @SerializedName("clientId")
        public String mClientId;
    }
}
