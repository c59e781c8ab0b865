package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;

/**
 * A live stream in a feed.
 */
public class LiveStreamFeed extends BaseFeed {
}
