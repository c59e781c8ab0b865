/*
 * Resets the controller after a download ends. The state goes back to 0, each download listener is
 * told the download did not succeed, and unless the options are silent the notification is updated
 * with code 6. Unlike FailureToastRunnable, it shows no toast.
 */
package app.upgrade.dialog;

import com.velbeno.upgrade.impl.UpgradeDownloadController;

import java.util.ArrayList;
import java.util.Iterator;

import upgradecallback.DownloadEvents;

public final class ResetStateRunnable implements Runnable {
    public final UpgradeDownloadController.DownloadCallback state;

    public ResetStateRunnable(UpgradeDownloadController.DownloadCallback callback) {
        this.state = callback;
    }

    @Override
    public final void run() {
        UpgradeDownloadController.DownloadCallback callback = state;
        callback.this$0.state = 0;
        // Copying the list lets listeners unregister inside onDownloadFinished without a
        // ConcurrentModificationException.
        for (Iterator iterator = new ArrayList<>(callback.this$0.listeners).iterator(); iterator.hasNext();) {
            DownloadEvents.Listener listener = (DownloadEvents.Listener) iterator.next();
            listener.onDownloadFinished(false);
        }
        UpgradeDownloadController controller = callback.this$0;
        if (!controller.options.silent) {
            controller.updateNotification(6);
        }
    }
}
