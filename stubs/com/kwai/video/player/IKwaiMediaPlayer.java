package com.kwai.video.player;

/**
 * Stand-in for the Kwai video engine's media player (not served by a registry): the engine player
 * that prepared and info listeners are told about.
 */
public interface IKwaiMediaPlayer extends IMediaPlayer {
}
