package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;

/** A feed item that is a text banner template. */
public class TextBannerFeed extends BaseFeed {
}
