package com.kwai.video.wayne.player.main;

/**
 * Stand-in for the Wayne video player engine's player (not served by a registry): the type that player
 * components are attached to and detached from.
 */
public interface IWaynePlayer {
}
