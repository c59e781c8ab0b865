package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;

/** A feed item that is a video. */
public class VideoFeed extends BaseFeed {
    /** Whether the video belongs to a paid course. */
    @com.google.gson.annotations.SerializedName("isPayCourse")
    public boolean mIsPayCourse;

    /** The manifest of a paid course video, served with the course. */
    @com.google.gson.annotations.SerializedName("payCourseManifest")
    public com.kwai.video.player.mid.manifest.v2.KwaiManifest mPayCourseManifest;

    public boolean isPayCourse() {
        return mIsPayCourse;
    }
}
