package com.kwai.component.photo.detail.core.log;

import android.os.SystemClock;

/**
 * The play log of one detail page: when its photo's play was asked for, first rendered and ended,
 * and how long it waited for the first frame.
 */
public class PhotoDetailLogger {
    public long playRequestTime = -1;
    public long firstFrameTime = -1;
    public long playEndTime = -1;

    public void onPlayRequested() {
        playRequestTime = SystemClock.elapsedRealtime();
    }

    public void onFirstFrame() {
        firstFrameTime = SystemClock.elapsedRealtime();
    }

    public void onPlayEnd() {
        playEndTime = SystemClock.elapsedRealtime();
    }

    /** Milliseconds from the play request to the first frame, -1 until both happened. */
    public long getFirstFrameCost() {
        return playRequestTime < 0 || firstFrameTime < 0 ? -1 : firstFrameTime - playRequestTime;
    }
}
