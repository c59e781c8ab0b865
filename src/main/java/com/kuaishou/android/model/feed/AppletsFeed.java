package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;

/** A feed item that opens an applet (mini program). */
public class AppletsFeed extends BaseFeed {
}
