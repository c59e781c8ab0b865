/*
 * Click handler that sends a retry tap to the onRetry callback of its PluginInstallerDialog's
 * listener.
 */
package plugin;

import android.view.View;

import com.kwai.framework.plugin.ui.dialog.PluginInstallerDialog;
import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

import popup.dialog.InputDialog;
import popup.dialog.ButtonClickListener;

public final class RetryClickListener implements ButtonClickListener {
    public final PluginInstallerDialog dialog;

    public RetryClickListener(PluginInstallerDialog pluginInstallerDialog) {
        this.dialog = pluginInstallerDialog;
    }

    @Override
    public final void onButtonClick(InputDialog inputDialog, View view) {
        if (PatchProxy.applyVoidTwoRefs(inputDialog, view, this, RetryClickListener.class, "1")) {
            return;
        }
        // Both arguments are only null-checked; a null one throws a NullPointerException and skips
        // onRetry.
        Intrinsics.checkNotNullParameter(inputDialog, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        this.dialog.listener.onRetry();
    }
}
