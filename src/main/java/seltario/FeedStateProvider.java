package seltario;

import startup.InitModule;

import plugin.Plugin2;

/**
 * Plugin that reports whether the feed feature is on and supplies two init modules.
 */
public interface FeedStateProvider extends Plugin2 {
    boolean isEnabled();
    InitModule getPrimaryInitCallback();
    InitModule getSecondaryInitCallback();
}
