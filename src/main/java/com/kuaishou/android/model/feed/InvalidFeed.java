package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;

/** A feed item the client cannot show. */
public class InvalidFeed extends BaseFeed {
}
