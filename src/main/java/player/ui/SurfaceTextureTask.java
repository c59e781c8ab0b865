/*
 * Runnable that announces the frame's texture surface to listeners, then replays the texture size
 * change.
 */
package player.ui;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.kwai.framework.player.ui.impl.PlayerKitTextureListener;

import playerkit.SurfaceListener;

public final class SurfaceTextureTask implements Runnable {
    public final int height;
    public final SurfaceTexture surfaceTexture;
    public final PlayerKitTextureListener owner;
    public final int width;

    public SurfaceTextureTask(PlayerKitTextureListener listener, SurfaceTexture surfaceTexture, int width, int height) {
        this.owner = listener;
        this.surfaceTexture = surfaceTexture;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        PlayerKitTextureListener listener = this.owner;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        int width = this.width;
        int height = this.height;
        // Requires surfaceTextureHolder to be set when the task runs; the surface is fetched once
        // and the same instance goes to all listeners.
        Surface surface = listener.frame.surfaceTextureHolder.getSurface();
        for (SurfaceListener surfaceListener : listener.frame.surfaceListeners) {
            surfaceListener.onSurfaceAvailable(surface);
        }
        // The size callback follows availability, so listeners learn of the surface before its
        // dimensions; width and height are those captured at construction.
        listener.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
    }
}
