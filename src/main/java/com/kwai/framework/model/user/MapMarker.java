package com.kwai.framework.model.user;

import com.google.gson.annotations.SerializedName;
import com.kwai.framework.model.feed.BaseFeed;

import java.util.List;

/**
 * A recommended user with the feeds shown beside them.
 */
public class MapMarker {
    @SerializedName("user")
    public User mUser;

    @SerializedName("feeds")
    public List<BaseFeed> mFeedList;

    /** Whether the feeds of unknown photo type have been dropped already. */
    public transient boolean hasFilterFeed;
}
