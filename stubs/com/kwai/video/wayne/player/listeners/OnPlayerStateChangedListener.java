package com.kwai.video.wayne.player.listeners;

import com.kwai.video.wayne.player.main.PlayerState;

/** Stand-in for the Wayne video player engine's state listener. */
public interface OnPlayerStateChangedListener {
    void onStateChanged(PlayerState playerState);
}
