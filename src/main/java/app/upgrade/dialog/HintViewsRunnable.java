/*
 * Swaps the install hint dialog's texture view and placeholder for its cover view. GONE removes
 * both views from layout, so neither keeps its space while the cover is visible.
 */
package app.upgrade.dialog;

import android.view.View;

import com.velbeno.upgrade.impl.UpgradeInstallHintDialog;

public final class HintViewsRunnable implements Runnable {
    public final UpgradeInstallHintDialog dialog;

    public HintViewsRunnable(UpgradeInstallHintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        UpgradeInstallHintDialog hintDialog = this.dialog;
        hintDialog.textureView.setVisibility(View.GONE);
        hintDialog.placeHolder.setVisibility(View.GONE);
        hintDialog.coverView.setVisibility(View.VISIBLE);
    }
}
