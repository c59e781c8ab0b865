package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;

/** A feed item whose type is read from its common meta. */
public class GenericFeed extends BaseFeed {
}
