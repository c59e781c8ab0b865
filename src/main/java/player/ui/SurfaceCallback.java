/*
 * Bridges SurfaceHolder lifecycle events to a content frame. On creation it attaches the surface
 * to the player; on destruction it captures the frame and detaches. It renders on redraw requests
 * and forwards size and availability to the frame's surface listeners.
 */
package player.ui;

import android.view.SurfaceHolder;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;

import playerkit.KitPlayer;
import playerkit.SurfaceListener;

public class SurfaceCallback implements SurfaceHolder.Callback2 {
    public final PlayerKitContentFrame frame;

    public SurfaceCallback(PlayerKitContentFrame playerKitContentFrame) {
        this.frame = playerKitContentFrame;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        for (SurfaceListener surfaceListener : this.frame.surfaceListeners) {
            surfaceListener.onSurfaceSizeChanged(width, height);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.frame.log("surfaceCreated");
        KitPlayer player = this.frame.player;
        if (player != null) {
            // Attaching the surface before the render check lets renderFrame draw onto the new
            // surface.
            player.setSurface(surfaceHolder.getSurface());
        }
        PlayerKitContentFrame playerKitContentFrame = this.frame;
        KitPlayer currentPlayer = playerKitContentFrame.player;
        // Renders immediately only for an active player whose video rendering has started;
        // otherwise rendering waits for later events.
        if (currentPlayer != null && currentPlayer.isActive() && currentPlayer.isVideoRenderingStart()) {
            playerKitContentFrame.renderFrame();
        }
        for (SurfaceListener surfaceListener : this.frame.surfaceListeners) {
            surfaceListener.onSurfaceAvailable(surfaceHolder.getSurface());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.frame.log("surfaceDestroyed");
        // Capture runs first, while the surface is still valid, so the last frame is kept before
        // the listeners and the player release the surface.
        this.frame.captureFrame();
        for (SurfaceListener surfaceListener : this.frame.surfaceListeners) {
            surfaceListener.onSurfaceDestroyed(surfaceHolder.getSurface());
        }
        KitPlayer player = this.frame.player;
        // The player keeps its surface unless the frame says it should detach.
        if (player != null && this.frame.shouldDetachSurface()) {
            player.setSurface(null);
        }
        // Frame-level cleanup runs last, after every listener and the player have been notified.
        this.frame.onSurfaceReleased();
    }

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder surfaceHolder) {
        this.frame.log("surfaceRedrawNeeded");
        // skipRedraw suppresses the handling entirely; otherwise only a playing player whose
        // rendering has started redraws, and every other case just logs.
        if (!this.frame.skipRedraw) {
            KitPlayer player = this.frame.player;
            if (player != null && player.isPlaying() && player.isVideoRenderingStart()) {
                this.frame.renderFrame();
            } else {
                this.frame.log("wait for player render info come ");
            }
        }
    }
}
