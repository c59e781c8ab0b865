/*
 * Runs when the installer's progress fragment shows its dialog. It marks the PluginInstallerDialog
 * as shown with state 1 and decides how the back key is handled. Cancelability comes from the
 * installer config. When the config is cancelable and isBackHandledByDialog is false,
 * BackKeyListener routes the back key to the installer's onBackPressed.
 */
package plugin;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.kwai.framework.plugin.ui.dialog.PluginInstallerDialog;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.fragment.ProgressFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ProgressFragment $fragment;
    public final PluginInstallerDialog dialog;

    public DialogShowListener(ProgressFragment progressFragment, PluginInstallerDialog pluginInstallerDialog) {
        this.$fragment = progressFragment;
        this.dialog = pluginInstallerDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        if (PatchProxy.applyVoidOneRefsWithListener(dialogInterface, this, DialogShowListener.class, "1")) {
            return;
        }
        this.dialog.state = 1;
        Dialog dialog = this.$fragment.getDialog();
        // With no Android Dialog yet, no key listener can be attached, so only the fragment's
        // cancelable flag follows the config.
        if (dialog == null) {
            this.$fragment.setCancelable(this.dialog.config.isCancelable());
        } else if (this.dialog.config.isCancelable() && !this.dialog.config.isBackHandledByDialog()) {
            dialog.setOnKeyListener(new BackKeyListener());
        }
        PatchProxy.onMethodExit(DialogShowListener.class, "1");
    }

    // Hands the back key over to the installer dialog.
    final class BackKeyListener implements DialogInterface.OnKeyListener {
        @Override
        public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            if (PatchProxy.isSupport2(BackKeyListener.class, "1")) {
                Object applyThreeRefsWithListener = PatchProxy.applyThreeRefsWithListener(dialogInterface, Integer.valueOf(keyCode), keyEvent, this, BackKeyListener.class, "1");
                if (applyThreeRefsWithListener != PatchProxyResult.class) {
                    return ((Boolean) applyThreeRefsWithListener).booleanValue();
                }
            }
            boolean z = true;
            // Key code 4 is KEYCODE_BACK. It is consumed on both down and up so the Android dialog
            // never cancels itself, and onBackPressed runs only on the up event, once per press.
            // Other keys return false and keep their default handling.
            if (keyCode != 4) {
                z = false;
            } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                DialogShowListener.this.dialog.onBackPressed();
            }
            PatchProxy.onMethodExit(BackKeyListener.class, "1");
            return z;
        }
    }
}
