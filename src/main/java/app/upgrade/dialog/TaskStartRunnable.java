/*
 * Runs the controller's startTask action when executed; startTask must be assigned before this
 * runnable runs.
 */
package app.upgrade.dialog;

import com.velbeno.upgrade.impl.UpgradeDownloadController;

public final class TaskStartRunnable implements Runnable {
    public final UpgradeDownloadController host;

    public TaskStartRunnable(UpgradeDownloadController controller) {
        this.host = controller;
    }

    @Override
    public final void run() {
        host.startTask.execute();
    }
}
