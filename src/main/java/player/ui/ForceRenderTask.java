/*
 * Runnable that forces a first-frame render on a content frame when that is allowed.
 */
package player.ui;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;

public final class ForceRenderTask implements Runnable {
    public final PlayerKitContentFrame frame;

    public ForceRenderTask(PlayerKitContentFrame playerKitContentFrame) {
        this.frame = playerKitContentFrame;
    }

    @Override
    public final void run() {
        PlayerKitContentFrame playerKitContentFrame = this.frame;
        // Both checks run when the task executes, not when it is posted, so a frame that has since
        // lost its player or its permission to render does nothing.
        if (playerKitContentFrame.canForceRender() && playerKitContentFrame.player != null) {
            playerKitContentFrame.log("do MEDIA_INFO_FIRST_FRAME_FORCE_RENDER ");
            playerKitContentFrame.renderFrame();
        }
    }
}
