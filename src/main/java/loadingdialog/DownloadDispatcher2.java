package loadingdialog;

import android.app.Activity;

import java.lang.ref.WeakReference;

import androidx.fragment.app.FragmentActivity;

import com.kwai.framework.plugin.ui.dialog.PluginInstallerDialog;

import app.work.PluginTask;
import logging.LoadingLog;
import timer.DelayTimer;
import task.PluginInstallTask;
import utility.DelayedTasks;

/**
 * Installs plugins behind a loading dialog over an activity: the dialog shows while the install
 * task runs, and the request's listener hears how it ended (on the main thread).
 */
public class DownloadDispatcher2 {

    /** What a plugin install tells its requester. */
    public interface DownloadListener {
        void onSucceed();

        /** errorInRemote: the install failed in the remote install process, which reports it itself. */
        void onFailed(boolean errorInRemote);

        void onProgress(Progress progress);

        void onPending();

        void onCancel();

        void onDownloadStart();

        void onDownloadFinish();

        void onError(Exception e);

        void onStart();
    }

    /** How far an install has come, 0 to 100. */
    public static class Progress {
        public final float percent;

        public Progress(float percent) {
            this.percent = percent;
        }
    }

    /** An install to be shown over an activity, with its listener. */
    public static class Request {
        public final Activity activity;
        public DownloadListener listener;

        public Request(Activity activity) {
            this.activity = activity;
        }

        public Request setListener(DownloadListener listener) {
            this.listener = listener;
            return this;
        }
    }

    /** Builds a dispatcher for a request and its install task. */
    public static class Builder {
        public final Request request;
        public PluginInstallTask<?> task;

        public Builder(Request request) {
            this.request = request;
        }

        public Builder setTask(PluginInstallTask<?> task) {
            this.task = task;
            return this;
        }

        public DownloadDispatcher2 build() {
            return new DownloadDispatcher2(request, task.task);
        }
    }

    /** The dialog's owner needs to hear nothing: the task's end closes the dialog. */
    private static final PluginInstallerDialog.Listener QUIET = new PluginInstallerDialog.Listener() {
        @Override
        public void onConfirm() {
        }

        @Override
        public void onRetry() {
        }

        @Override
        public void onDialogDismiss() {
        }

        @Override
        public void onPopupDismiss() {
        }
    };

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    /** What the dispatcher tells about the task: started, succeeded, and how the dialog ended. */
    public interface TaskListener {
        void onStart();

        void onSuccess();

        void onDismiss(boolean succeeded);
    }

    /**
     * The loading UI: the listener that draws it, its dialog settings and how it may close after a
     * success (0: at once, or without showing when the task was fast; 1: not before the show delay
     * has passed).
     */
    public static class LoadingUi {
        public final LoadingListener listener;
        public final DialogConfig config;
        public final int dismissMode;

        public LoadingUi(LoadingListener listener, DialogConfig config, int dismissMode) {
            this.listener = listener;
            this.config = config;
            this.dismissMode = dismissMode;
        }

        public int getDismissMode() {
            return dismissMode;
        }
    }

    /** Shows and hides the loading UI over the activity, if the activity is still there. */
    public class DialogHelper {
        public void show(WeakReference<Activity> activityRef, LoadingUi ui) {
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            ui.listener.onAttach(activityRef, ui.config);
            showTimer.start();
        }

        /** Puts the dialog on screen, once the show delay has passed. */
        public void reveal(WeakReference<Activity> activityRef, LoadingUi ui) {
            Activity activity = activityRef.get();
            if (ui.config.isLoadingEnabled() && dialog == null && activity instanceof FragmentActivity
                    && !activity.isFinishing()) {
                dialog = new PluginInstallerDialog(new PluginInstallerDialog.Config(ui.config.isCancelable(), true), QUIET);
                dialog.showProgress((FragmentActivity) activity, ui.config.getLoadingTitle());
            }
            ui.listener.onShow();
        }

        public void hide(WeakReference<Activity> activityRef, LoadingUi ui) {
            if (dialog != null) {
                dialog.onBackPressed();
                dialog = null;
            }
            ui.listener.onHide();
            ui.listener.onDetach();
        }
    }

    /** How long a task may run before the loading dialog shows. */
    public static final long SHOW_DELAY_MS = 500L;

    public final Request request;
    @SuppressWarnings("rawtypes")
    public final PluginTask task;
    public PluginInstallerDialog dialog;
    public final WeakReference<Activity> activityRef;
    public final LoadingUi loadingUi;
    public final DialogHelper dialogHelper = new DialogHelper();
    public final TaskListener taskListener;
    public final DelayTimer showTimer;
    public boolean succeeded;
    public boolean allowDelayDismiss;
    private boolean dismissed;

    public DownloadDispatcher2(Request request, PluginTask<?> task) {
        // The listener below takes the result as an Object, whatever the task's type.
        this.request = request;
        this.task = task;
        this.activityRef = new WeakReference<>(request.activity);
        this.loadingUi = new LoadingUi(LoadingListener.EMPTY, new DialogConfig.DialogConfigBuilder().build(), 0);
        this.taskListener = new TaskListener() {
            @Override
            public void onStart() {
                if (request.listener != null) {
                    request.listener.onStart();
                }
            }

            @Override
            public void onSuccess() {
                LoadingLog.log("task success");
            }

            @Override
            public void onDismiss(boolean succeeded) {
                if (request.listener == null) {
                    return;
                }
                if (succeeded) {
                    request.listener.onSucceed();
                } else {
                    request.listener.onFailed(false);
                }
            }
        };
        this.showTimer = new DelayTimer(SHOW_DELAY_MS, allowDismiss -> {
            if (isDismissed()) {
                return;
            }
            if (allowDismiss) {
                // The task ended while the delay ran: it closes now, without the dialog showing.
                succeeded = true;
                taskListener.onSuccess();
                dismiss();
            } else {
                dialogHelper.reveal(activityRef, loadingUi);
            }
        });
    }

    /** Shows the loading dialog (after the show delay) and follows the task until it ends. */
    @SuppressWarnings("unchecked")
    public void start() {
        if (task.isFinished()) {
            taskListener.onStart();
        } else {
            DelayedTasks.post(new StartRunnable(this));
        }
        task.listen(new PluginTask.TaskListener<Object>() {
            @Override
            public void onProgress(float progress) {
                if (request.listener != null) {
                    request.listener.onProgress(new Progress(progress));
                }
                loadingUi.listener.onProgress((int) progress);
            }

            @Override
            public void onSucceed(Object result) {
                DelayedTasks.post(() -> {
                    new SuccessRunnable(DownloadDispatcher2.this).run();
                    // With the dialog on screen (or its delay over) the success closes it at once.
                    if (!isDismissed() && (!allowDelayDismiss || showTimer.isTimeout())) {
                        succeeded = true;
                        taskListener.onSuccess();
                        dismiss();
                    }
                });
            }

            @Override
            public void onFailed(Exception e) {
                LoadingLog.log("task failed: " + e);
                DelayedTasks.post(() -> {
                    showTimer.cancel();
                    dismiss();
                });
            }
        });
    }

    public boolean isDismissed() {
        return dismissed;
    }

    /** Hides the loading UI and tells the listener, once, how the task ended. */
    public void dismiss() {
        if (dismissed) {
            return;
        }
        new StopRunnable(this).run();
        new DismissRunnable(this).run();
        dismissed = true;
    }
}
