/*
 * Runnable that, when the texture holder has no live surface, tells the frame and its listeners
 * that the surface is gone.
 */
package player.ui;

import com.kwai.framework.player.ui.impl.PlayerKitTextureListener;

import playback2.SurfaceTextureHolder;
import playerkit.SurfaceListener;

public final class PlaybackCheckTask implements Runnable {
    public final PlayerKitTextureListener owner;

    public PlaybackCheckTask(PlayerKitTextureListener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        PlayerKitTextureListener listener = this.owner;
        SurfaceTextureHolder surfaceTextureHolder = listener.frame.surfaceTextureHolder;
        // A missing holder and a holder without a surface are treated the same; with a live
        // surface nothing happens.
        if (surfaceTextureHolder == null || surfaceTextureHolder.getSurface() == null) {
            listener.frame.onSurfaceReleased();
            for (SurfaceListener surfaceListener : listener.frame.surfaceListeners) {
                // Null is passed because no surface remains to report.
                surfaceListener.onSurfaceDestroyed(null);
            }
        }
    }
}
