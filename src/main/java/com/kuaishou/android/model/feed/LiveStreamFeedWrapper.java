package com.kuaishou.android.model.feed;

/**
 * A live stream feed item as the live room is opened with it.
 */
public class LiveStreamFeedWrapper {
}
