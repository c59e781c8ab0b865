/*
 * Handles confirm on the install hint dialog. Unless PatchProxy handles the tap or the dialog is
 * already dismissed, it calls the static callback's onConfirm and clears the callback. It then
 * dismisses the hint and reports the upgrade finished for the dialog's activity.
 */
package app.upgrade.dialog;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.upgrade.impl.UpgradeHelper;
import com.velbeno.upgrade.impl.UpgradeInstallHintDialog;

import upgradecallback.InstallHintCallback;

public final class InstallConfirmClickListener implements View.OnClickListener {
    public final UpgradeInstallHintDialog dialog;

    public InstallConfirmClickListener(UpgradeInstallHintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        UpgradeInstallHintDialog hintDialog = dialog;
        UpgradeHelper.HintOptions hintOptions = UpgradeInstallHintDialog.hintInfo;
        if (!PatchProxy.applyVoid(null, hintDialog, UpgradeInstallHintDialog.class, "12") && !hintDialog.dismissed) {
            InstallHintCallback callback = UpgradeInstallHintDialog.sCallback;
            if (callback != null) {
                callback.onConfirm();
                UpgradeInstallHintDialog.sCallback = null;
            }
            UpgradeInstallHintDialog.dismissHint();
            // This runs after dismissHint, so the finish report follows the hint's removal. The
            // cancel path skips this step.
            UpgradeHelper.onUpgradeFinished(hintDialog.getActivity());
        }
    }
}
