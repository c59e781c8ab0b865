package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;

/** A local feed item standing for an IM message. */
public class IMMessageLocalFeed extends BaseFeed {
}
