/*
 * Runs when the upgrade progress UI goes away. It notifies the controller's progress listener, if
 * one is set, and then always reports the upgrade finished for the given activity.
 */
package app.upgrade.dialog;

import android.app.Activity;

import com.velbeno.upgrade.impl.UpgradeDownloadController;
import com.velbeno.upgrade.impl.UpgradeHelper;

import upgradecallback.UpgradeProgressListener;

public final class DismissProgressRunnable implements Runnable {
    public final UpgradeDownloadController host;
    public final Activity activity;

    public DismissProgressRunnable(UpgradeDownloadController controller, Activity activity) {
        this.host = controller;
        this.activity = activity;
    }

    @Override
    public final void run() {
        UpgradeDownloadController controller = host;
        Activity activity = this.activity;
        UpgradeProgressListener listener = controller.progressListener;
        if (listener != null) {
            listener.onDismiss();
        }
        // This is called even when no listener is set, so the finish step never depends on a
        // progress listener being registered.
        UpgradeHelper.onUpgradeFinished(activity);
    }
}
