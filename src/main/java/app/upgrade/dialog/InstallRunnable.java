/*
 * Delivers the download task's completion by calling its completeListener, which must be non-null
 * when this runs.
 */
package app.upgrade.dialog;

import com.velbeno.upgrade.impl.ApkDownloadTask;

public final class InstallRunnable implements Runnable {
    public final ApkDownloadTask host;

    public InstallRunnable(ApkDownloadTask downloadTask) {
        this.host = downloadTask;
    }

    @Override
    public final void run() {
        host.completeListener.onComplete();
    }
}
