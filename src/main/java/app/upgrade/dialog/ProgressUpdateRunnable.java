/*
 * Broadcasts one download progress value. Every registered download listener gets the value first,
 * then the controller's progress listener does, if one is set. The controller state is left
 * unchanged.
 */
package app.upgrade.dialog;

import com.velbeno.upgrade.impl.UpgradeDownloadController;

import java.util.ArrayList;
import java.util.Iterator;

import upgradecallback.DownloadEvents;
import upgradecallback.UpgradeProgressListener;

public final class ProgressUpdateRunnable implements Runnable {
    public final UpgradeDownloadController.DownloadCallback state;
    public final int progress;

    public ProgressUpdateRunnable(UpgradeDownloadController.DownloadCallback callback, int n) {
        this.state = callback;
        this.progress = n;
    }

    @Override
    public final void run() {
        UpgradeDownloadController.DownloadCallback callback = state;
        int progress = this.progress;
        // The loop walks a snapshot of the listener list, so a listener that unregisters during
        // onProgress does not cause a ConcurrentModificationException.
        for (Iterator iterator = new ArrayList<>(callback.this$0.listeners).iterator(); iterator.hasNext();) {
            DownloadEvents.Listener listener = (DownloadEvents.Listener) iterator.next();
            listener.onProgress(progress);
        }
        UpgradeProgressListener progressListener = callback.this$0.progressListener;
        if (progressListener != null) {
            progressListener.onProgress(progress);
        }
    }
}
