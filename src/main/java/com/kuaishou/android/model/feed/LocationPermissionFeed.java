package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;

/** A local feed item asking for the location permission. */
public class LocationPermissionFeed extends BaseFeed {
}
