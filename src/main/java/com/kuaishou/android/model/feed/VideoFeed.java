package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;

/** A feed item that is a video. */
public class VideoFeed extends BaseFeed {
    /** Whether the video belongs to a paid course. */
    @com.google.gson.annotations.SerializedName("isPayCourse")
    public boolean mIsPayCourse;

    public boolean isPayCourse() {
        return mIsPayCourse;
    }
}
