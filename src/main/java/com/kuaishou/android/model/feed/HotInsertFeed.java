package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;

/** A feed item inserted into the list while it is shown (hot insert). */
public class HotInsertFeed extends BaseFeed {
}
