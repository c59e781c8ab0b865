package app.feed.action;

import plugin.Plugin2;

/**
 * Plugin giving access to the feed action handler.
 */
public interface HomeHost extends Plugin2 {
    FeedActionHandler getActionHandler();
}
