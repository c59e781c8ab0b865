/*
 * Switches the install hint dialog from its video area to its static cover. The texture view and
 * the placeholder are set to GONE, which frees their layout space, and the cover view is shown.
 */
package app.upgrade.dialog;

import android.view.View;

import com.velbeno.upgrade.impl.UpgradeInstallHintDialog;

public final class HintLayoutRunnable implements Runnable {
    public final UpgradeInstallHintDialog dialog;

    public HintLayoutRunnable(UpgradeInstallHintDialog errorListener) {
        this.dialog = errorListener;
    }

    @Override
    public final void run() {
        UpgradeInstallHintDialog listener = this.dialog;
        listener.textureView.setVisibility(View.GONE);
        listener.placeHolder.setVisibility(View.GONE);
        listener.coverView.setVisibility(View.VISIBLE);
    }
}
