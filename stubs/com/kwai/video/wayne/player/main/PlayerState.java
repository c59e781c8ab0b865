package com.kwai.video.wayne.player.main;

/**
 * Stand-in for the Wayne video player engine's player states (not served by a registry).
 */
public enum PlayerState {
    Idle, Preparing, Prepared, Started, Paused, Stopped, Completion, Error
}
