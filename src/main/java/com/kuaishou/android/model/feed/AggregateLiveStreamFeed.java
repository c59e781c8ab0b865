package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;

/** A feed item aggregating several live streams. */
public class AggregateLiveStreamFeed extends BaseFeed {
}
