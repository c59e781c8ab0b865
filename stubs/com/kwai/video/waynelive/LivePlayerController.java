package com.kwai.video.waynelive;

/**
 * Stand-in for the live player SDK's player controller (the video engine is not part of this
 * project): only what the app calls.
 */
public interface LivePlayerController {
    /** Stops playback and frees the player. */
    void release();
}
