package com.kwai.video.wayne.player.main;

import com.kwai.video.wayne.player.listeners.OnWayneErrorListener;

/** Stand-in for the Wayne video player engine's listener registry of a player. */
public interface IPlayerListener {
    void addOnWayneErrorListener(OnWayneErrorListener listener);
}
