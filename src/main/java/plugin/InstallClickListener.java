/*
 * Click handler for the install button that calls onConfirm on the listener of its
 * PluginInstallerDialog.
 */
package plugin;

import android.view.View;

import com.kwai.framework.plugin.ui.dialog.PluginInstallerDialog;
import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

import popup.dialog.InputDialog;
import popup.dialog.ButtonClickListener;

public final class InstallClickListener implements ButtonClickListener {
    public final PluginInstallerDialog dialog;

    public InstallClickListener(PluginInstallerDialog pluginInstallerDialog) {
        this.dialog = pluginInstallerDialog;
    }

    @Override
    public final void onButtonClick(InputDialog inputDialog, View view) {
        if (PatchProxy.applyVoidTwoRefs(inputDialog, view, this, InstallClickListener.class, "1")) {
            return;
        }
        // A null dialog or view makes checkNotNullParameter throw a NullPointerException before
        // the listener is reached.
        Intrinsics.checkNotNullParameter(inputDialog, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        this.dialog.listener.onConfirm();
    }
}
