package com.kwai.framework.plugin.ui.dialog;

import androidx.fragment.app.FragmentActivity;

import com.kwai.library.widget.popup.common.Popup;
import com.velbeno.gifshow.fragment.ProgressFragment;

import plugin.DialogDismissListener;
import plugin.DialogShowListener;

/**
 * The dialog that installs a plugin: a progress fragment while it installs, or a popup that asks to
 * install, confirm or retry. state is 0 when nothing shows, 1 while the progress dialog shows, 2 while
 * the popup shows.
 */
public class PluginInstallerDialog {

    /** What the dialog tells its owner. */
    public interface Listener {
        void onConfirm();

        void onRetry();

        void onDialogDismiss();

        void onPopupDismiss();
    }

    /** How the dialog behaves. */
    public static class Config {
        private final boolean cancelable;
        private final boolean backHandledByDialog;

        public Config(boolean cancelable, boolean backHandledByDialog) {
            this.cancelable = cancelable;
            this.backHandledByDialog = backHandledByDialog;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public boolean isBackHandledByDialog() {
            return backHandledByDialog;
        }
    }

    public final Listener listener;
    public final Config config;
    public int state;
    public ProgressFragment fragment;
    public Popup popup;

    public PluginInstallerDialog(Config config, Listener listener) {
        this.config = config;
        this.listener = listener;
    }

    /** Shows the progress dialog with message over activity. */
    public void showProgress(FragmentActivity activity, CharSequence message) {
        ProgressFragment progress = new ProgressFragment().setMessage(message);
        progress.setOnShowListener(new DialogShowListener(progress, this));
        progress.setOnDismissListener(new DialogDismissListener(this));
        fragment = progress;
        progress.show(activity.getSupportFragmentManager(), "plugin_installer");
    }

    /** Back closes the progress dialog. */
    public void onBackPressed() {
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }
    }
}
