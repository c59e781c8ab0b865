/*
 * Runnable that rebuilds the snapshot bitmap and hands it to the frame's bitmap display path.
 */
package player.ui;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;

public final class RedrawTask implements Runnable {
    public final PlayerKitContentFrame frame;

    public RedrawTask(PlayerKitContentFrame playerKitContentFrame) {
        this.frame = playerKitContentFrame;
    }

    @Override
    public final void run() {
        PlayerKitContentFrame playerKitContentFrame = this.frame;
        // The flag is cleared before prepareSnapshot, so the snapshot is prepared with no copy
        // marked in progress; snapshotBitmap is read only after that refresh.
        playerKitContentFrame.pixelCopying = false;
        playerKitContentFrame.prepareSnapshot();
        playerKitContentFrame.setBitmapInternal(playerKitContentFrame.snapshotBitmap);
    }
}
