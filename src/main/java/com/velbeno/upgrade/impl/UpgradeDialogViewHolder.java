package com.velbeno.upgrade.impl;

import android.media.MediaPlayer;
import android.view.View;

import java.io.File;

import app.upgrade.dialog.CancelClickListener;
import app.upgrade.dialog.ConfirmClickListener;
import app.upgrade.dialog.ShowCompleteRunnable;
import app.upgrade.dialog.ShowRetryRunnable;

/**
 * The views of the upgrade dialog and what its buttons do: upgrade (or install once the package is
 * downloaded), cancel; the intro video gives way to the still fallback view when it ends or fails.
 */
public class UpgradeDialogViewHolder {
    public final View videoView;
    public final View videoMaskView;
    public final View fallbackView;
    public final View upgradeButton;
    public final View progressView;
    public final DialogOptions dialogOptions;
    public final ActionListener actionListener;
    public boolean dismissed;
    public boolean downloaded;
    public File downloadedFile;

    public UpgradeDialogViewHolder(View videoView, View videoMaskView, View fallbackView, View upgradeButton,
            View cancelButton, View progressView, DialogOptions dialogOptions, ActionListener actionListener) {
        this.videoView = videoView;
        this.videoMaskView = videoMaskView;
        this.fallbackView = fallbackView;
        this.upgradeButton = upgradeButton;
        this.progressView = progressView;
        this.dialogOptions = dialogOptions;
        this.actionListener = actionListener;
        upgradeButton.setOnClickListener(new ConfirmClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    /** The package is on disk: the upgrade button now installs it. */
    public void onDownloaded(File file) {
        downloaded = true;
        downloadedFile = file;
        progressView.setVisibility(View.INVISIBLE);
        upgradeButton.setVisibility(View.VISIBLE);
    }

    /** Makes the video views give way to the fallback when the video ends or fails. */
    public void watchVideo(MediaPlayer player) {
        player.setOnCompletionListener(mp -> videoView.post(new ShowCompleteRunnable(this)));
        player.setOnErrorListener(new VideoErrorListener(this));
    }

    public static class DialogOptions {
        /** Download inside the dialog (with its progress view) rather than in the background. */
        public boolean downloadInDialog;
    }

    /** What the dialog's buttons ask the upgrade flow to do. */
    public interface ActionListener {
        void onUpgradeClick();

        void onCancelClick();

        void onDownloadInDialog(UpgradeDialogViewHolder holder);

        void install(File apk);
    }

    /** A video that cannot play is replaced by the fallback view. */
    public static class VideoErrorListener implements MediaPlayer.OnErrorListener {
        public final UpgradeDialogViewHolder this$0;

        public VideoErrorListener(UpgradeDialogViewHolder holder) {
            this.this$0 = holder;
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            this$0.videoView.post(new ShowRetryRunnable(this));
            return true;
        }
    }
}
