/*
 * Resets a PluginInstallerDialog when its fragment dialog closes, then tells the installer
 * listener.
 */
package plugin;

import android.content.DialogInterface;

import com.kwai.framework.plugin.ui.dialog.PluginInstallerDialog;
import com.kwai.robust.PatchProxy;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PluginInstallerDialog dialog;

    public DialogDismissListener(PluginInstallerDialog pluginInstallerDialog) {
        this.dialog = pluginInstallerDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (PatchProxy.applyVoidOneRefsWithListener(dialogInterface, this, DialogDismissListener.class, "1")) {
            return;
        }
        // State 0 and a null fragment are set before onDialogDismiss, so the listener already sees
        // the dialog as closed. The exit hook at the end runs only when no patch took over.
        this.dialog.state = 0;
        this.dialog.fragment = null;
        this.dialog.listener.onDialogDismiss();
        PatchProxy.onMethodExit(DialogDismissListener.class, "1");
    }
}
