package com.kwai.framework.model.feed;

/**
 * A feed item: the common base of photo, live and ad feeds.
 */
public abstract class BaseFeed {
}
