package com.velbeno.upgrade.impl;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.kwai.component.upgrade.UpgradeStatusNotifier;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.upgrade.dialog.ActivityLifecycleListener;
import app.upgrade.dialog.DismissProgressRunnable;
import app.upgrade.dialog.FailureToastRunnable;
import app.upgrade.dialog.ProgressUpdateRunnable;
import app.upgrade.dialog.ResetStateRunnable;
import app.upgrade.dialog.ShowDelayedRunnable;
import app.upgrade.dialog.SuccessStateRunnable;
import app.upgrade.dialog.TaskStartRunnable;
import app.upgrade.dialog.UpgradeAction;
import app.upgrade.dialog.UpgradeServices;
import upgradecallback.DownloadEvents;
import upgradecallback.UpgradeProgressListener;
import upgradeinfo.UpgradeInfo;

/**
 * Downloads the upgrade package of an UpgradeInfo through the upgrade download service and tells
 * the listeners, the progress listener, the status notifier and (unless silent) the system
 * notification how it goes. The download pauses while the activity that started it is paused and
 * goes on when an activity resumes. State: 0 idle, 1 downloading, 2 downloaded.
 */
public class UpgradeDownloadController {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_DOWNLOADED = 2;

    /** Notification status: downloading (the others are set by the download steps: 0 done, 6 stopped, 7 failed, 8 paused). */
    public static final int STATUS_DOWNLOADING = 1;

    private static final String CHANNEL_ID = "upgrade";
    private static final int NOTIFICATION_ID = 0x7570;

    public final Options options;
    public final List<DownloadEvents.Listener> listeners = new CopyOnWriteArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public UpgradeProgressListener progressListener;
    public volatile int state = STATE_IDLE;
    public Activity currentActivity;
    public UpgradeAction startTask;
    public File apkFile;
    public int downloadId;
    public int progress;
    public volatile boolean paused;
    public ActivityLifecycleListener lifecycleListener;

    public UpgradeDownloadController(Options options) {
        this.options = options;
    }

    /** Starts downloading the package of info; a download already running is left as it is. */
    public void start(Activity activity, UpgradeInfo info, UpgradeProgressListener progressListener) {
        if (state == STATE_DOWNLOADING) {
            return;
        }
        this.currentActivity = activity;
        this.progressListener = progressListener;
        Application app = UpgradeServices.getApp();
        File dir = new File(app.getCacheDir(), "upgrade");
        apkFile = new File(dir, "upgrade_" + info.versionCode + ".apk");
        DownloadCallback callback = new DownloadCallback(this);
        startTask = () -> downloadId = UpgradeServices.getFactory().create().download(info.downloadUrl,
                dir.getPath(), apkFile.getName(), !options.silent, false, false, null, callback);
        state = STATE_DOWNLOADING;
        paused = false;
        lifecycleListener = new ActivityLifecycleListener(this);
        app.registerActivityLifecycleCallbacks(lifecycleListener);
        handler.post(new TaskStartRunnable(this));
        if (!options.silent) {
            updateNotification(STATUS_DOWNLOADING);
        }
    }

    /** Stops the running download for now; what came in is kept for resume(). */
    public void pause() {
        if (state != STATE_DOWNLOADING || paused) {
            return;
        }
        paused = true;
        UpgradeServices.getFactory().create().cancel(downloadId);
    }

    /** Goes on with a paused download from where it stopped. */
    public void resume() {
        if (state != STATE_DOWNLOADING || !paused) {
            return;
        }
        paused = false;
        handler.post(new TaskStartRunnable(this));
    }

    /** The download is over (either way): the progress UI goes and the activity watch ends. */
    public void finish() {
        if (lifecycleListener != null) {
            UpgradeServices.getApp().unregisterActivityLifecycleCallbacks(lifecycleListener);
            lifecycleListener = null;
        }
        handler.post(new DismissProgressRunnable(this, currentActivity));
    }

    /** Tells the status to the status listeners and shows it in the upgrade notification. */
    public void updateNotification(int status) {
        UpgradeStatusNotifier.notifyStatusChanged(status);
        Context context = UpgradeServices.getApp();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(status == 0 ? android.R.drawable.stat_sys_download_done : android.R.drawable.stat_sys_download)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setOnlyAlertOnce(true)
                .setOngoing(status == STATUS_DOWNLOADING);
        if (status == STATUS_DOWNLOADING) {
            builder.setProgress(100, progress, false);
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /** What the controller is started with. */
    public static class Options {
        /** A silent download shows no notification and no failure toast. */
        public boolean silent;
    }

    /** Carries the download service's events to the main thread. */
    public static class DownloadCallback implements upgradeapi.DownloadListener {
        public final UpgradeDownloadController this$0;

        public DownloadCallback(UpgradeDownloadController controller) {
            this.this$0 = controller;
        }

        @Override
        public void onProgress(int percent) {
            this$0.progress = percent;
            this$0.handler.post(new ProgressUpdateRunnable(this, percent));
        }

        @Override
        public void onPaused() {
            this$0.handler.post(new ShowDelayedRunnable(this));
        }

        @Override
        public void onComplete() {
            this$0.handler.post(new SuccessStateRunnable(this));
            this$0.finish();
        }

        @Override
        public void onCanceled() {
            if (this$0.paused) {
                this$0.handler.post(new ShowDelayedRunnable(this));
                return;
            }
            this$0.handler.post(new ResetStateRunnable(this));
            this$0.finish();
        }

        @Override
        public void onError(Throwable error) {
            this$0.handler.post(new FailureToastRunnable(this));
            this$0.finish();
        }
    }
}
