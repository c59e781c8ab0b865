/*
 * Plugin that exposes only the feed action handler.
 */
package app.feed.action;

import plugin.Plugin;

public interface HomeHost extends Plugin {
    FeedActionHandler getActionHandler();
}
