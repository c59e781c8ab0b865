package com.kwai.video.wayne.player.main;

/**
 * Stand-in for the Wayne video player engine's loading reasons (not served by a registry): loading
 * while buffering during playback, or after a seek.
 */
public enum LoadingType {
    BUFFERING, SEEKING
}
