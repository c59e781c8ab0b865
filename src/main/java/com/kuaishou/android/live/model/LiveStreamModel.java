package com.kuaishou.android.live.model;

/**
 * A live stream as the live feed carries it.
 */
public class LiveStreamModel {

    public boolean mIsMusicFeed;
    public int mLivePrivateType;
    public boolean mDisableLivePreview;
    public float mAutoPlayWeight;
}
