/*
 * Plugin contract that supplies a BottomBar instance to callers.
 */
package app.feed.delegate;

import bottombar.BottomBar;

import plugin.Plugin;

public interface BottomBarProvider extends Plugin {
    BottomBar getBottomBar();
}
