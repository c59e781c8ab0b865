package app.feed.delegate;

import bottombar.BottomBar;

import plugin.Plugin2;

/**
 * Plugin that supplies the bottom bar.
 */
public interface BottomBarProvider extends Plugin2 {
    BottomBar getBottomBar();
}
