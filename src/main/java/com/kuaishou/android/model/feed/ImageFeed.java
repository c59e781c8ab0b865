package com.kuaishou.android.model.feed;

/**
 * A feed item that is a set of pictures.
 */
public class ImageFeed extends com.kwai.framework.model.feed.BaseFeed {
}
