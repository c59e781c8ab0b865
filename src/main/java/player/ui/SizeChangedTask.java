/*
 * Runnable that broadcasts a new surface width and height to every surface listener of the frame.
 */
package player.ui;

import com.kwai.framework.player.ui.impl.PlayerKitTextureListener;

import playerkit.SurfaceListener;

public final class SizeChangedTask implements Runnable {
    public final int height;
    public final PlayerKitTextureListener owner;
    public final int width;

    public SizeChangedTask(PlayerKitTextureListener listener, int width, int height) {
        this.owner = listener;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        PlayerKitTextureListener listener = this.owner;
        // The size is fixed at construction, so listeners receive the dimensions from when the
        // task was created, not the current ones.
        int width = this.width;
        int height = this.height;
        for (SurfaceListener surfaceListener : listener.frame.surfaceListeners) {
            surfaceListener.onSurfaceSizeChanged(width, height);
        }
    }
}
