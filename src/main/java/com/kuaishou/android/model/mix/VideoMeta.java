package com.kuaishou.android.model.mix;

import com.kwai.video.player.mid.manifest.v2.KwaiManifest;

import java.io.Serializable;

/** The video of a feed item: its media manifest. */
public class VideoMeta implements Serializable {

    public KwaiManifest mMediaManifest;

    @com.google.gson.annotations.SerializedName("duration")
    public long mDuration;
    public FusionInfo mFusionInfo;
    @com.google.gson.annotations.SerializedName("isLongVideo")
    public boolean mIsLongVideo;
    /** Played as a simulated live stream. */
    @com.google.gson.annotations.SerializedName("isSimulateLive")
    public boolean mIsSimulateLive;
    /** Share of a prefetched representation that makes the manifest pick it. */
    public float mSf21WarmupPercent;
    /** Set for feeds of the Hulian source; such photos get the download speed cap. */
    public String mHulianFeedId;
    @com.google.gson.annotations.SerializedName("isMusicFeed")
    public boolean mIsMusicFeed;
    /** The paid tube (series) info; null when the video is free. */
    @com.google.gson.annotations.SerializedName("tubePhotoPayInfo")
    public Object mTubePhotoPayInfo;
    @com.google.gson.annotations.SerializedName("mainMvUrls")
    public com.velbeno.gifshow.model.CDNUrl[] mVideoUrls;
    /** A copy of the video already on the device; null when none. */
    public transient com.velbeno.gifshow.model.CDNUrl mLocalUrl;

    public com.velbeno.gifshow.model.CDNUrl getLocalUrl() {
        return mLocalUrl;
    }
}
