package loadingdialog;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.kwai.framework.plugin.ui.dialog.PluginInstallerDialog;

import app.work.PluginTask;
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

    public final Request request;
    @SuppressWarnings("rawtypes")
    public final PluginTask task;
    public PluginInstallerDialog dialog;

    public DownloadDispatcher2(Request request, PluginTask<?> task) {
        // The listener below takes the result as an Object, whatever the task's type.
        this.request = request;
        this.task = task;
    }

    /** Shows the loading dialog and follows the task until it ends. */
    @SuppressWarnings("unchecked")
    public void start() {
        DelayedTasks.post(() -> {
            if (!task.isFinished() && request.activity instanceof FragmentActivity) {
                dialog = new PluginInstallerDialog(new PluginInstallerDialog.Config(false, true), QUIET);
                dialog.showProgress((FragmentActivity) request.activity, "");
            }
        });
        task.listen(new PluginTask.TaskListener<Object>() {
            @Override
            public void onStart() {
                if (request.listener != null) {
                    request.listener.onStart();
                }
            }

            @Override
            public void onProgress(float progress) {
                if (request.listener != null) {
                    request.listener.onProgress(new Progress(progress));
                }
            }

            @Override
            public void onSucceed(Object result) {
                finish(true);
            }

            @Override
            public void onFailed(Exception e) {
                finish(false);
            }
        });
    }

    private void finish(boolean succeeded) {
        DelayedTasks.post(() -> {
            if (dialog != null) {
                dialog.onBackPressed();
                dialog = null;
            }
            if (request.listener == null) {
                return;
            }
            if (succeeded) {
                request.listener.onSucceed();
            } else {
                request.listener.onFailed(false);
            }
        });
    }
}
