/*
 * Forwards a tap on the upgrade dialog's cancel control to the holder's action listener. The tap
 * is skipped when PatchProxy handles it or the dialog has already been dismissed.
 */
package app.upgrade.dialog;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.upgrade.impl.UpgradeDialogViewHolder;

public final class CancelClickListener implements View.OnClickListener {
    public final UpgradeDialogViewHolder holder;

    public CancelClickListener(UpgradeDialogViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        UpgradeDialogViewHolder viewHolder = holder;
        // Taps that arrive after dismissal are dropped.
        if (!PatchProxy.applyVoid(null, viewHolder, UpgradeDialogViewHolder.class, "8") && !viewHolder.dismissed) {
            viewHolder.actionListener.onCancelClick();
        }
    }
}
