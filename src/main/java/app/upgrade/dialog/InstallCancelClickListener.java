/*
 * Handles cancel on the install hint dialog. Unless PatchProxy handles the tap or the dialog is
 * already dismissed, it calls the shared static callback's onCancel and dismisses the hint. It
 * does not report the upgrade finished.
 */
package app.upgrade.dialog;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.upgrade.impl.UpgradeHelper;
import com.velbeno.upgrade.impl.UpgradeInstallHintDialog;

import upgradecallback.InstallHintCallback;

public final class InstallCancelClickListener implements View.OnClickListener {
    public final UpgradeInstallHintDialog dialog;

    public InstallCancelClickListener(UpgradeInstallHintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        UpgradeInstallHintDialog hintDialog = dialog;
        UpgradeHelper.HintOptions hintOptions = UpgradeInstallHintDialog.hintInfo;
        if (!PatchProxy.applyVoid(null, hintDialog, UpgradeInstallHintDialog.class, "13") && !hintDialog.dismissed) {
            InstallHintCallback callback = UpgradeInstallHintDialog.sCallback;
            if (callback != null) {
                callback.onCancel();
                // Clearing the static callback after use means a later tap or the confirm path
                // does not invoke it again.
                UpgradeInstallHintDialog.sCallback = null;
            }
            UpgradeInstallHintDialog.dismissHint();
        }
    }
}
