package com.kwai.framework.player.core;

/**
 * The app's video player as its callers drive it: position in milliseconds, seek and start.
 */
public interface VideoPlayer {

    long getCurrentPosition();

    void seekTo(long positionMs);

    void start();
}
