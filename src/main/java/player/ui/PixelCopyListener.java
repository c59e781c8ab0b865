/*
 * Receives PixelCopy completion for a content frame and logs the result code of any failed copy.
 */
package player.ui;

import android.view.PixelCopy;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final PlayerKitContentFrame frame;

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        PlayerKitContentFrame frame = this.frame;
        // 0 is PixelCopy.SUCCESS; anything else is an error code
        if (copyResult != 0) {
            frame.log("copy result " + copyResult);
        }
    }

    /**
     * Holds the frame only for logging; a successful copy causes no side effect here.
     */
    public PixelCopyListener(PlayerKitContentFrame playerKitContentFrame) {
        this.frame = playerKitContentFrame;
    }
}
