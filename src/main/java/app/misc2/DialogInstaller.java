/*
 * Runs one plugin install attempt at a time on the UI thread. Each attempt shows a progress dialog
 * the user cannot dismiss, asks the plugin install manager for the module, and posts the
 * listener's result back to the UI thread. Success closes the dialog and reports how many retries
 * came before it. Failure shows an error dialog: OK starts a new attempt with the count raised by
 * one, and Cancel reports the error as cancelled.
 */
package app.misc2;

import android.app.Activity;
import android.app.AlertDialog;

import com.kwai.plugin.dva.Dva;

import app.work.PluginTask;

/**
 * Installs an on-demand plugin while a dialog shows its progress; on failure the user may retry
 * (each retry counted) or give up, which reports the failure as cancelled.
 */
final class DialogInstaller {
    static final DialogInstaller INSTANCE = new DialogInstaller();

    private DialogInstaller() {
    }

    void showInstallDialog(Activity activity, String moduleName, DialogCallback callback, InstallConfig config) {
        // The count starts at 0, and the first attempt is posted because the dialog must be built
        // on the UI thread.
        activity.runOnUiThread(() -> install(activity, moduleName, callback, config, 0));
    }

    private void install(Activity activity, String moduleName, DialogCallback callback, InstallConfig config, int retryCount) {
        // A null config, or a null title or message in it, falls back to the module name and
        // "Loading…".
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(config != null && config.title != null ? config.title : moduleName)
                .setMessage(config != null && config.message != null ? config.message : "Loading…")
                .setCancelable(false)
                .show();
        Dva.instance().getPluginInstallManager().installPlugin(moduleName).listen(new PluginTask.TaskListener<String>() {
            @Override
            public void onSucceed(String result) {
                // The listener may be called on another thread, so the dismiss and the callback
                // are posted to the UI thread.
                activity.runOnUiThread(() -> {
                    dialog.dismiss();
                    callback.onSuccess(retryCount);
                });
            }

            @Override
            public void onFailed(Exception e) {
                activity.runOnUiThread(() -> {
                    dialog.dismiss();
                    // A finishing activity cannot host the retry dialog, so the failure is
                    // reported at once with cancelled set to false.
                    if (activity.isFinishing()) {
                        callback.onError(retryCount, e, false);
                        return;
                    }
                    new AlertDialog.Builder(activity)
                            .setMessage(String.valueOf(e.getMessage()))
                            .setPositiveButton(android.R.string.ok, (d, which) -> {
                                callback.onRetry();
                                // For example, if the first retry fails too, that failure reports
                                // a retryCount of 1.
                                install(activity, moduleName, callback, config, retryCount + 1);
                            })
                            .setNegativeButton(android.R.string.cancel, (d, which) -> callback.onError(retryCount, e, true))
                            .setCancelable(false)
                            .show();
                });
            }
        });
    }
}
