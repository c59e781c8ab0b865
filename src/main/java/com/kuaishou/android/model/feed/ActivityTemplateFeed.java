package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;

/** A template feed item of an operations activity. */
public class ActivityTemplateFeed extends BaseFeed {
}
