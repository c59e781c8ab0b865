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

        public DialogConfig config;
        public LoadingListener installerPage = LoadingListener.EMPTY;
        public InstallListener installListener;
        /** How long the task may run before the dialog shows. */
        public long delayMillis = SHOW_DELAY_MS;

        public Builder(Request request) {
            this.request = request;
        }

        public Builder(Activity activity) {
            this(new Request(activity));
        }

        public Builder setConfig(DialogConfig config) {
            this.config = config;
            return this;
        }

        public Builder setInstallerPage(LoadingListener installerPage) {
            this.installerPage = installerPage;
            return this;
        }

        public Builder setListener(InstallListener installListener) {
            this.installListener = installListener;
            return this;
        }

        public Builder setTask(PluginInstallTask<?> task) {
            this.task = task;
            return this;
        }

        public DownloadDispatcher2 build() {
            DialogConfig dialogConfig = config != null ? config : new DialogConfig.DialogConfigBuilder().build();
            return new DownloadDispatcher2(request, task.task, new LoadingUi(installerPage, dialogConfig, 0), delayMillis, installListener);
        }
    }

    /** The dialog tells only that it closed: closed by the user, not by the task's end, it is a cancel. */
    private final PluginInstallerDialog.Listener dialogListener = new PluginInstallerDialog.Listener() {
        @Override
        public void onConfirm() {
        }

        @Override
        public void onRetry() {
        }

        @Override
        public void onDialogDismiss() {
            if (!hiding && installListener != null) {
                installListener.onUserCancelLoading();
                installListener.onClickCancel();
            }
        }

        @Override
        public void onPopupDismiss() {
        }
    };

    /** What an install behind the dialog tells its requester. */
    public interface InstallListener {
        void onStart();

        void onShow();

        void onDismiss();

        void onInstallFailed(Exception e);

        /** The user closed the loading dialog before the install ended. */
        void onUserCancelLoading();

        void onClickCancel();

        void onInstallResult(boolean success);

        /** After a success: the launch step, which the listener runs now or later. */
        void onNextAction(NextAction action);

        /** The launch step has run: the target may be launched. */
        void onReadyToLaunch();
    }

    /** A step held back for the listener to run. */
    public static class NextAction {
        private final Runnable action;

        public NextAction(Runnable action) {
            this.action = action;
        }

        public void execute() {
            action.run();
        }
    }

    /** The Kotlin companion of the dialog: its members are the statics here. */
    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion companion = new Companion();
    /** Set by init(): the loading page that dialogs built by default draw on. */
    public static volatile boolean initialized;
    public static volatile LoadingListener sInstallerPage;
    public static final kotlin.Lazy<String> defaultTitle = kotlin.LazyKt.lazy(() -> appenv.AppEnv.getAppContext().getString(com.kuaishou.llcrm.R.string.plugin_install_title));
    public static final kotlin.Lazy<String> defaultMessage = kotlin.LazyKt.lazy(() -> appenv.AppEnv.getAppContext().getString(com.kuaishou.llcrm.R.string.plugin_install_message));

    public static void init(LoadingListener installerPage) {
        sInstallerPage = installerPage;
        initialized = true;
    }

    /** A builder with the default title and message and the loading page given to init(). */
    public static Builder newBuilder(Activity activity) {
        DialogConfig config = new DialogConfig.DialogConfigBuilder().setTitle(defaultTitle.getValue()).setMessage(defaultMessage.getValue()).build();
        LoadingListener page = sInstallerPage;
        return new Builder(activity).setConfig(config).setInstallerPage(page != null ? page : LoadingListener.EMPTY);
    }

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
                dialog = new PluginInstallerDialog(new PluginInstallerDialog.Config(ui.config.isCancelable(), true), dialogListener);
                dialog.showProgress((FragmentActivity) activity, ui.config.getLoadingTitle());
            }
            ui.listener.onShow();
            if (installListener != null) {
                installListener.onShow();
            }
        }

        public void hide(WeakReference<Activity> activityRef, LoadingUi ui) {
            hiding = true;
            if (dialog != null) {
                dialog.onBackPressed();
                dialog = null;
            }
            ui.listener.onHide();
            ui.listener.onDetach();
            if (installListener != null) {
                installListener.onDismiss();
            }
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
    private boolean hiding;
    public final InstallListener installListener;

    public DownloadDispatcher2(Request request, PluginTask<?> task) {
        this(request, task, new LoadingUi(LoadingListener.EMPTY, new DialogConfig.DialogConfigBuilder().build(), 0), SHOW_DELAY_MS, null);
    }

    public DownloadDispatcher2(Request request, PluginTask<?> task, LoadingUi loadingUi, long delayMillis, InstallListener installListener) {
        // The listener below takes the result as an Object, whatever the task's type.
        this.request = request;
        this.task = task;
        this.activityRef = new WeakReference<>(request.activity);
        this.loadingUi = loadingUi;
        this.installListener = installListener;
        this.taskListener = new TaskListener() {
            @Override
            public void onStart() {
                if (request.listener != null) {
                    request.listener.onStart();
                }
                if (installListener != null) {
                    installListener.onStart();
                }
            }

            @Override
            public void onSuccess() {
                LoadingLog.log("task success");
            }

            @Override
            public void onDismiss(boolean succeeded) {
                if (installListener != null) {
                    installListener.onInstallResult(succeeded);
                    if (succeeded) {
                        installListener.onNextAction(new NextAction(installListener::onReadyToLaunch));
                    }
                }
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
        this.showTimer = new DelayTimer(delayMillis, allowDismiss -> {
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
                if (installListener != null) {
                    installListener.onInstallFailed(e);
                }
                DelayedTasks.post(() -> {
                    showTimer.cancel();
                    dismiss();
                });
            }
        });
    }

    /** Starts the install behind the dialog. */
    public void show() {
        start();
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
