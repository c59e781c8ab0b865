/*
 * Plugin exposing an enabled flag and two InitModule callbacks, primary and secondary.
 */
package seltario;

import startup.InitModule;

import plugin.Plugin;

public interface FeedStateProvider extends Plugin {
    boolean isEnabled();
    InitModule getPrimaryInitCallback();
    InitModule getSecondaryInitCallback();
}
