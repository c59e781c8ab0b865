package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;

/** A feed item of the find page drawn by a script (TK) card. */
public class FindTkFeed extends BaseFeed {
}
