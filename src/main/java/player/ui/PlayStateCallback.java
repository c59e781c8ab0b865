/*
 * Reacts to play-state changes by capturing the current frame once, when the player pauses and is
 * inactive.
 */
package player.ui;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;

import playerkit.KitPlayer;

public final class PlayStateCallback implements KitPlayer.StateCallback {
    public final PlayerKitContentFrame frame;

    public PlayStateCallback(PlayerKitContentFrame playerKitContentFrame) {
        this.frame = playerKitContentFrame;
    }

    @Override
    public final void onPlayStateChanged() {
        PlayerKitContentFrame playerKitContentFrame = this.frame;
        KitPlayer player = playerKitContentFrame.player;
        if (player != null) {
            // Every state change clears the pixel-copy flag, even when no capture follows.
            playerKitContentFrame.pixelCopying = false;
            if (player.isPaused() && (playerKitContentFrame.player == null || !playerKitContentFrame.player.isActive())) {
                // State flag 1 marks that the paused frame was already captured; checking it
                // before setting it means captureFrame runs only on the first paused notification
                // while the flag is unset.
                if (!playerKitContentFrame.stateFlags.get(1)) {
                    playerKitContentFrame.captureFrame();
                }
                playerKitContentFrame.setStateFlag(1);
            }
        }
    }
}
