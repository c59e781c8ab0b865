/*
 * Carries one progress value captured at construction and passes it unchanged to the download
 * task's progress callback when run. The value delivered is the one from posting time, not a later
 * one.
 */
package app.upgrade.dialog;

import com.velbeno.upgrade.impl.ApkDownloadTask;

public final class ProgressRunnable implements Runnable {
    public final ApkDownloadTask host;
    public final int progress;

    public ProgressRunnable(ApkDownloadTask downloadTask, int n) {
        this.host = downloadTask;
        this.progress = n;
    }

    @Override
    public final void run() {
        ApkDownloadTask downloadTask = this.host;
        int progress = this.progress;
        downloadTask.progressCallback.onProgress(progress);
    }
}
