/*
 * Replaces the dialog's video with its fallback view. The video and mask views are set to GONE,
 * which drops their layout space, and the fallback view becomes visible. The holder must have all
 * three views bound.
 */
package app.upgrade.dialog;

import android.view.View;

import com.velbeno.upgrade.impl.UpgradeDialogViewHolder;

public final class ShowCompleteRunnable implements Runnable {
    public final UpgradeDialogViewHolder holder;

    public ShowCompleteRunnable(UpgradeDialogViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void run() {
        UpgradeDialogViewHolder viewHolder = this.holder;
        viewHolder.videoView.setVisibility(View.GONE);
        viewHolder.videoMaskView.setVisibility(View.GONE);
        viewHolder.fallbackView.setVisibility(View.VISIBLE);
    }
}
