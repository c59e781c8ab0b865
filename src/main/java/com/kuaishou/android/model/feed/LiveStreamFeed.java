package com.kuaishou.android.model.feed;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;

/**
 * A live stream in a feed.
 */
public class LiveStreamFeed extends BaseFeed {
    public User mUser;
}
