package com.kwai.video.wayne.player.listeners;

import com.kwai.video.wayne.player.main.RetryInfo;

/** Stand-in for the Wayne video player engine's error listener: told of each failed retry. */
public interface OnWayneErrorListener {
    void onWayneError(RetryInfo info);
}
