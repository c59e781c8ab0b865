/*
 * Updates the controller's notification with code 8 unless its options are silent. Unlike the
 * other download runnables, it neither changes state nor notifies listeners.
 */
package app.upgrade.dialog;

import com.velbeno.upgrade.impl.UpgradeDownloadController;

public final class ShowDelayedRunnable implements Runnable {
    public final UpgradeDownloadController.DownloadCallback state;

    public ShowDelayedRunnable(UpgradeDownloadController.DownloadCallback callback) {
        this.state = callback;
    }

    @Override
    public final void run() {
        UpgradeDownloadController controller = state.this$0;
        if (!controller.options.silent) {
            controller.updateNotification(8);
        }
    }
}
