/*
 * Runs one upgrade offer as a dialog: show registers this controller as UpgradeDialogUI's static
 * data provider, and createView and updateView build and fill the layout. The holder's buttons
 * call back into onUpgradeClick and onCancelClick; the first starts the package download, and the
 * listener from onDownloadInDialog moves the progress bar and hands the finished file to the
 * holder. Install and cancel both dismiss the dialog and report the end of the flow to
 * UpgradeHelper's finish listeners.
 */
package com.velbeno.upgrade.impl;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.kuaishou.llcrm.R;

import java.io.File;

import upgrade.UpgradeController;
import upgradecallback.DownloadEvents;
import upgradeinfo.UpgradeInfo;

/**
 * The upgrade dialog of an offered upgrade: its view (title, text, upgrade and cancel buttons, the
 * download's progress), the package download through UpgradeDownloadController when the upgrade
 * button is pressed, and the system installer for the downloaded package.
 */
public class UpgradeDialogController implements UpgradeController, UpgradeController.CancelListener,
        UpgradeDialogUI.DialogDataProvider, UpgradeDialogViewHolder.ActionListener {

    public final FragmentActivity activity;
    public final UpgradeInfo info;
    public final UpgradeDownloadController downloadController =
            new UpgradeDownloadController(new UpgradeDownloadController.Options());
    public UpgradeDialogUI dialog;
    public UpgradeDialogViewHolder viewHolder;
    public View view;

    public UpgradeDialogController(FragmentActivity activity, UpgradeInfo info) {
        this.activity = activity;
        this.info = info;
    }

    /** Shows the upgrade dialog of info on the activity. */
    public static UpgradeDialogController show(FragmentActivity activity, UpgradeInfo info) {
        UpgradeDialogController controller = new UpgradeDialogController(activity, info);
        // UpgradeDialogUI reads its data through this static field, so it is set before the dialog
        // is created and shown.
        UpgradeDialogUI.provider = controller;
        UpgradeDialogUI.dialogWidth = 300;
        UpgradeDialogUI.cancelable = true;
        controller.dialog = new UpgradeDialogUI();
        controller.dialog.show(activity.getSupportFragmentManager(), "upgrade");
        return controller;
    }

    @Override
    public View createView(Activity activity, LayoutInflater inflater, CancelListener cancelListener) {
        view = inflater.inflate(R.layout.upgrade_dialog, null, false);
        UpgradeDialogViewHolder.DialogOptions options = new UpgradeDialogViewHolder.DialogOptions();
        // Per DialogOptions, the download runs inside the dialog with its progress view.
        options.downloadInDialog = true;
        viewHolder = new UpgradeDialogViewHolder(view.findViewById(R.id.upgrade_video), view.findViewById(R.id.upgrade_video_mask),
                view.findViewById(R.id.upgrade_fallback), view.findViewById(R.id.upgrade_button),
                view.findViewById(R.id.upgrade_cancel), view.findViewById(R.id.upgrade_progress), options, this);
        return view;
    }

    /** Shows the offer; a package already downloaded turns the upgrade button into install. */
    @Override
    public void updateView(UpgradeInfo info, int downloadStatus) {
        ((TextView) view.findViewById(R.id.upgrade_title)).setText(info.title);
        ((TextView) view.findViewById(R.id.upgrade_message)).setText(info.message);
        // A forced upgrade hides the cancel button.
        view.findViewById(R.id.upgrade_cancel).setVisibility(info.forceUpdate ? View.GONE : View.VISIBLE);
        // A package already downloaded switches the button to install at once; the downloaded
        // check keeps repeated updates from calling onDownloaded again.
        if (downloadStatus == UpgradeDownloadController.STATE_DOWNLOADED && !viewHolder.downloaded) {
            viewHolder.onDownloaded(downloadController.apkFile);
        }
    }

    /** The download pauses and goes on with the activities themselves (UpgradeDownloadController). */
    @Override
    public void onFragmentPause() {
    }

    @Override
    public void onFragmentResume() {
    }

    @Override
    public void onFragmentDestroy() {
        viewHolder.dismissed = true;
    }

    @Override
    public void onCancel() {
        UpgradeHelper.onUpgradeFinished(activity);
    }

    @Override
    public void onDialogDestroyed() {
        // Clears the shared provider only while it still points here, so a newer controller that
        // replaced it stays set.
        if (UpgradeDialogUI.provider == this) {
            UpgradeDialogUI.provider = null;
        }
    }

    @Override
    public CancelListener getCancelListener() {
        return this;
    }

    @Override
    public UpgradeController getUpgradeController() {
        return this;
    }

    @Override
    public int getDownloadStatus() {
        // The download controller's own state: 0 idle, 1 downloading, 2 downloaded.
        return downloadController.state;
    }

    @Override
    public UpgradeInfo getUpgradeInfo() {
        return info;
    }

    @Override
    public void onUpgradeClick() {
        // No progress listener is passed, so the dialog's progress comes from the listener added
        // in onDownloadInDialog; a download already running makes start return unchanged.
        downloadController.start(activity, info, null);
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
        // Runs after the dismiss, the same order install uses.
        onCancel();
    }

    /** The dialog follows the download: its progress, then install (or the upgrade button again after a failure). */
    @Override
    public void onDownloadInDialog(UpgradeDialogViewHolder holder) {
        downloadController.listeners.add(new DownloadEvents.Listener() {
            @Override
            public void onProgress(int percent) {
                ((ProgressBar) holder.progressView).setProgress(percent);
            }

            @Override
            public void onDownloadFinished(boolean success) {
                if (success) {
                    // The holder hides the progress and shows the button, which now installs.
                    holder.onDownloaded(downloadController.apkFile);
                } else {
                    // A failure brings the upgrade button back so the download can be tried again.
                    holder.progressView.setVisibility(View.INVISIBLE);
                    holder.upgradeButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /** Hands the package to the system installer and closes the dialog. */
    @Override
    public void install(File apk) {
        // The authority, package name plus .fileprovider, must match a FileProvider declared in
        // the app's manifest; read permission lets the installer open the content URI.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
        dialog.dismiss();
        UpgradeHelper.onUpgradeFinished(activity);
    }
}
