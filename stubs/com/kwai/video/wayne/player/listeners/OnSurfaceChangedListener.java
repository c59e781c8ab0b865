package com.kwai.video.wayne.player.listeners;

import android.view.Surface;

/** Stand-in for the Wayne video player engine's listener of the surface it renders into. */
public interface OnSurfaceChangedListener {
    void onSurfaceChanged(Surface surface);
}
