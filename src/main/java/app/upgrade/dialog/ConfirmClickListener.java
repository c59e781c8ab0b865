/*
 * Handles a tap on the upgrade dialog's confirm control. Before the download it reports an upgrade
 * click and may start an in-dialog download; after the download it installs the downloaded file.
 */
package app.upgrade.dialog;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.upgrade.impl.UpgradeDialogViewHolder;

public final class ConfirmClickListener implements View.OnClickListener {
    public final UpgradeDialogViewHolder holder;

    public ConfirmClickListener(UpgradeDialogViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        UpgradeDialogViewHolder viewHolder = holder;
        if (!PatchProxy.applyVoid(null, viewHolder, UpgradeDialogViewHolder.class, "7") && !viewHolder.dismissed) {
            if (!viewHolder.downloaded) {
                viewHolder.actionListener.onUpgradeClick();
                // With in-dialog download the button is made INVISIBLE rather than GONE, so it
                // keeps its layout space while the progress view becomes visible.
                if (viewHolder.dialogOptions.downloadInDialog) {
                    viewHolder.actionListener.onDownloadInDialog(viewHolder);
                    viewHolder.upgradeButton.setVisibility(View.INVISIBLE);
                    viewHolder.progressView.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.actionListener.install(viewHolder.downloadedFile);
            }
        }
    }
}
