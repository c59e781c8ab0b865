package com.kwai.video.player;

/**
 * Stand-in for the Kwai video engine's media player (not served by a registry): the engine player
 * that prepared and info listeners are told about.
 */
public interface IKwaiMediaPlayer extends IMediaPlayer {

    /** Tells a live player the wall-clock time it plays against; a player that plays no live stream ignores it. */
    default void updateCurrentWallClock(long wallClockMs) {
    }
}
