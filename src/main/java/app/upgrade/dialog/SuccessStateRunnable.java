/*
 * Completes a successful download. The controller state becomes 2 and each download listener gets
 * onDownloadFinished(true). The progress listener, if any, then gets onSuccess, and unless the
 * options are silent the notification is updated with code 0.
 */
package app.upgrade.dialog;

import com.velbeno.upgrade.impl.UpgradeDownloadController;

import java.util.ArrayList;
import java.util.Iterator;

import upgradecallback.DownloadEvents;
import upgradecallback.UpgradeProgressListener;

public final class SuccessStateRunnable implements Runnable {
    public final UpgradeDownloadController.DownloadCallback state;

    public SuccessStateRunnable(UpgradeDownloadController.DownloadCallback callback) {
        this.state = callback;
    }

    @Override
    public final void run() {
        UpgradeDownloadController.DownloadCallback callback = state;
        // The state is set before any callback runs, so listeners that read it already see the
        // value 2.
        callback.this$0.state = 2;
        for (Iterator iterator = new ArrayList<>(callback.this$0.listeners).iterator(); iterator.hasNext();) {
            DownloadEvents.Listener listener = (DownloadEvents.Listener) iterator.next();
            listener.onDownloadFinished(true);
        }
        UpgradeProgressListener progressListener = callback.this$0.progressListener;
        if (progressListener != null) {
            progressListener.onSuccess();
        }
        UpgradeDownloadController controller = callback.this$0;
        if (!controller.options.silent) {
            controller.updateNotification(0);
        }
    }
}
