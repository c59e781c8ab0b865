package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;

/** A special (operations) feed item. */
public class SpecialFeed extends BaseFeed {
}
