package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;

/** A local feed item aggregating weak content. */
public class ContentAggregateWeakFeed extends BaseFeed {
}
