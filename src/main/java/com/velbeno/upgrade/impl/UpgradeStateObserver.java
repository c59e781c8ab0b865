package com.velbeno.upgrade.impl;

import android.os.Handler;
import android.os.Looper;

import app.upgrade.dialog.FinishRefreshRunnable;
import app.upgrade.dialog.RetryRefreshRunnable;
import app.upgrade.dialog.StartRefreshRunnable;
import upgradecallback.DownloadEvents;

/**
 * Keeps a view of the upgrade (a settings entry, a dialog) in step with the download: each change
 * of the download refreshes the target on the main thread.
 */
public class UpgradeStateObserver implements DownloadEvents.Listener {
    public final Target target;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int progress;

    public UpgradeStateObserver(Target target) {
        this.target = target;
    }

    /** The download (re)started. */
    public void onDownloadStarted() {
        handler.post(new StartRefreshRunnable(this));
    }

    @Override
    public void onProgress(int percent) {
        progress = percent;
        handler.post(new StartRefreshRunnable(this));
    }

    @Override
    public void onDownloadFinished(boolean success) {
        handler.post(success ? new FinishRefreshRunnable(this) : new RetryRefreshRunnable(this));
    }

    /** A view that shows the upgrade state and redraws it on refresh. */
    public interface Target {
        void refresh();
    }
}
