package com.kwai.video.wayne.player.listeners;

/** Stand-in for the Wayne video player engine's progress listener: position and duration in ms. */
public interface OnProgressChangeListener {
    void onVideoProgressChanged(Long position, Long duration);
}
