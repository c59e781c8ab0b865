/*
 * Works through a video error listener on the enclosing view holder. It hides the holder's video
 * and mask views with GONE and shows the fallback view instead, the same swap ShowCompleteRunnable
 * performs directly on a holder.
 */
package app.upgrade.dialog;

import android.view.View;

import com.velbeno.upgrade.impl.UpgradeDialogViewHolder;

public final class ShowRetryRunnable implements Runnable {
    public final UpgradeDialogViewHolder.VideoErrorListener holder;

    public ShowRetryRunnable(UpgradeDialogViewHolder.VideoErrorListener errorListener) {
        this.holder = errorListener;
    }

    @Override
    public final void run() {
        UpgradeDialogViewHolder.VideoErrorListener listener = this.holder;
        listener.this$0.videoView.setVisibility(View.GONE);
        listener.this$0.videoMaskView.setVisibility(View.GONE);
        listener.this$0.fallbackView.setVisibility(View.VISIBLE);
    }
}
