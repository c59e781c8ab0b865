package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;

/** A feed item that is a video. */
public class VideoFeed extends BaseFeed {
}
