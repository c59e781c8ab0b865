/*
 * Runnable that renders a frame once video rendering has started and playback is live.
 */
package player.ui;

import com.kwai.framework.player.ui.impl.PlayerKitTextureListener;

import playerkit.KitPlayer;

public final class RenderStartTask implements Runnable {
    public final PlayerKitTextureListener owner;

    public RenderStartTask(PlayerKitTextureListener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        PlayerKitTextureListener listener = this.owner;
        KitPlayer player = listener.frame.player;
        // Renders when rendering has started and the player is either active or neither buffering
        // nor paused; for example, an inactive paused player is skipped.
        if (player != null && player.isVideoRenderingStart() && (player.isActive() || !(player.isBuffering() || player.isPaused()))) {
            listener.frame.renderFrame();
        }
    }
}
