/*
 * Declares a plugin that exposes a live status code, a stream id, a title and a dispatcher, along
 * with attach and detach calls.
 */
package app.live.overlay;

import dispatch.LiveDispatcher;
import plugin.Plugin;

public interface LiveOverlayContract extends Plugin {
    int getLiveStatus();
    int getLiveStreamId();
    String getLiveTitle();
    LiveDispatcher getDispatcher();
    void attach();
    void detach();
}
