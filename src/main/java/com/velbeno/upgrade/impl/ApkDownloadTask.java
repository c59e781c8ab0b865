/*
 * start asks a downloader from UpgradeServices to fetch the file and keeps the returned id, which
 * cancel passes back later. Download events arrive on this listener. Progress and completion are
 * reposted to the main thread as runnables given this task; pause and cancel events are ignored,
 * and an error is kept in the error field.
 */
package com.velbeno.upgrade.impl;

import android.os.Handler;
import android.os.Looper;

import app.upgrade.dialog.InstallRunnable;
import app.upgrade.dialog.ProgressRunnable;
import app.upgrade.dialog.UpgradeServices;
import upgradeapi.DownloadListener;

/**
 * Downloads one APK with the upgrade download service and reports, on the main thread, its
 * progress to the progress callback and its completion (ready to install) to the complete listener.
 */
public class ApkDownloadTask implements DownloadListener {
    public final CompleteListener completeListener;
    public final ProgressCallback progressCallback;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread the
     * downloader reports from.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int downloadId;
    public Throwable error;

    public ApkDownloadTask(CompleteListener completeListener, ProgressCallback progressCallback) {
        this.completeListener = completeListener;
        this.progressCallback = progressCallback;
    }

    public void start(String url, String destinationDir, String fileName) {
        downloadId = UpgradeServices.getFactory().create()
                .download(url, destinationDir, fileName, false, false, false, null, this);
    }

    public void cancel() {
        UpgradeServices.getFactory().create().cancel(downloadId);
    }

    @Override
    public void onProgress(int percent) {
        // Each report is posted on its own, and the handler runs posts in order, so percentages
        // arrive in the order they were reported.
        handler.post(new ProgressRunnable(this, percent));
    }

    @Override
    public void onComplete() {
        handler.post(new InstallRunnable(this));
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
    }

    public interface CompleteListener {
        void onComplete();
    }

    public interface ProgressCallback {
        void onProgress(int percent);
    }
}
