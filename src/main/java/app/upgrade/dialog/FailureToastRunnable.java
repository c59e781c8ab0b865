/*
 * Handles a failed download. It resets the controller state to 0 and tells every download listener
 * the download did not succeed. Unless the options are silent, it also updates the notification
 * with code 7 and shows a short failure toast.
 */
package app.upgrade.dialog;

import android.app.Activity;
import android.widget.Toast;

import com.kuaishou.llcrm.R;
import com.velbeno.upgrade.impl.UpgradeDownloadController;

import java.util.ArrayList;
import java.util.Iterator;

import upgradecallback.DownloadEvents;

public final class FailureToastRunnable implements Runnable {
    public final UpgradeDownloadController.DownloadCallback state;

    public FailureToastRunnable(UpgradeDownloadController.DownloadCallback callback) {
        this.state = callback;
    }

    @Override
    public final void run() {
        UpgradeDownloadController.DownloadCallback callback = state;
        callback.this$0.state = 0;
        // The loop iterates over a copy, so listeners may add or remove themselves in their
        // callback without a ConcurrentModificationException.
        for (Iterator iterator = new ArrayList<>(callback.this$0.listeners).iterator(); iterator.hasNext();) {
            DownloadEvents.Listener listener = (DownloadEvents.Listener) iterator.next();
            listener.onDownloadFinished(false);
        }
        UpgradeDownloadController controller = callback.this$0;
        if (!controller.options.silent) {
            controller.updateNotification(7);
            // This step needs UpgradeServices' activity provider to be set. When there is no
            // current activity, the toast is skipped.
            Activity activity = UpgradeServices.getActivityProvider().getActivity();
            if (activity != null) {
                Toast.makeText(activity, activity.getResources().getString(R.string.upgrade_download_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
