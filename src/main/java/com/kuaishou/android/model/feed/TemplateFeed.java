package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;

/** A feed item drawn from a server template. */
public class TemplateFeed extends BaseFeed {
}
