package app.upgrade.dialog;

import android.view.View;

import com.velbeno.upgrade.impl.UpgradeInstallHintDialog;

/**
 * Runs on the UI thread after a video error in the install hint dialog, swapping the video for the
 * fallback view.
 */
public final class HintLayoutRunnable implements Runnable {
    public final UpgradeInstallHintDialog.VideoErrorListener dialog;

    public HintLayoutRunnable(UpgradeInstallHintDialog.VideoErrorListener errorListener) {
        this.dialog = errorListener;
    }

    @Override
    public final void run() {
        UpgradeInstallHintDialog.VideoErrorListener listener = this.dialog;
        // Video and mask are both hidden so no stale frame remains above the fallback.
        listener.this$0.videoView.setVisibility(View.GONE);
        listener.this$0.videoMaskView.setVisibility(View.GONE);
        listener.this$0.fallbackView.setVisibility(View.VISIBLE);
    }
}
