package com.kwai.framework.player.ui.impl;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import player.ui.PlaybackCheckTask;
import player.ui.RenderStartTask;
import player.ui.SizeChangedTask;
import player.ui.SurfaceTextureTask;

/**
 * The texture events of a frame's TextureView: the frame's texture holder keeps the texture across detach, and
 * the frame's surface listeners and player are told on the main thread.
 */
public final class PlayerKitTextureListener implements TextureView.SurfaceTextureListener {
    public final PlayerKitContentFrame frame;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PlayerKitTextureListener(PlayerKitContentFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        frame.surfaceTextureHolder.onSurfaceTextureAvailable(surfaceTexture, width, height);
        mainHandler.post(new SurfaceTextureTask(this, surfaceTexture, width, height));
        mainHandler.post(new RenderStartTask(this));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        frame.surfaceTextureHolder.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
        mainHandler.post(new SizeChangedTask(this, width, height));
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        frame.captureFrame();
        boolean release = frame.surfaceTextureHolder.onSurfaceTextureDestroyed(surfaceTexture);
        // the frame counts as released only if no surface is back by the time this runs
        mainHandler.post(new PlaybackCheckTask(this));
        return release;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        frame.surfaceTextureHolder.onSurfaceTextureUpdated(surfaceTexture);
    }
}
