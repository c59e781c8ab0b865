/*
 * Shows the upgrade prompt as a dialog fragment whose content and behaviour come entirely from the
 * static provider, dialogWidth and cancelable fields. These must be set before the fragment is
 * shown. Every lifecycle callback first returns early when provider is null or the host activity
 * is unusable. Otherwise it forwards to the provider's UpgradeController: it builds and fills the
 * view on creation, sizes the window on start, relays pause, resume and destroy, and reports
 * cancel and destruction to the provider's cancel listener.
 */
package com.velbeno.upgrade.impl;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import upgrade.UpgradeController;
import upgradeinfo.UpgradeInfo;
import app.upgrade.dialog.ActivityStateChecker;

/**
 * The dialog for a upgrade.
 */
public class UpgradeDialogUI extends DialogFragment {
  /**
   * Supplies everything the dialog needs at each lifecycle step. The controller, info and download
   * status are re-read on each call rather than cached, so the dialog always shows the provider's
   * current values.
   */
  public interface DialogDataProvider {

    public UpgradeController.CancelListener getCancelListener();

    public UpgradeController getUpgradeController();

    public int getDownloadStatus();

    public UpgradeInfo getUpgradeInfo();
  }

  /**
   * Static, so it survives fragment re-creation but is shared by every instance; whatever set it
   * is responsible for clearing it.
   */
  public static DialogDataProvider provider;
  /**
   * Width in density-independent pixels, converted to real pixels in onStart.
   */
  public static int dialogWidth;
  public static boolean cancelable;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    if (provider == null) {
      return null;
    }

    FragmentActivity activity = getActivity();
    if (ActivityStateChecker.isActivityUnusable(activity)) {
      return null;
    }

    UpgradeController controller = provider.getUpgradeController();
    UpgradeInfo info = provider.getUpgradeInfo();
    // createView must run before updateView, since updateView fills the view that createView just
    // built from the current info and download status.
    View mView = controller.createView(activity, inflater, provider.getCancelListener());

    controller.updateView(info, provider.getDownloadStatus());

    // Force no-cancelable if this is a forced-upgrade.
    setCancelable(cancelable && !info.forceUpdate);

    // getDialog returns null when the fragment is hosted as an ordinary fragment instead of shown
    // as a dialog, so the window setup is skipped then.
    Dialog dialog = getDialog();
    if (dialog == null) {
      return mView;
    }

    Window window = dialog.getWindow();
    if (window != null) {
      // Make window background transparent.
      window.setBackgroundDrawable(new ColorDrawable(0));
      // requestFeature only takes effect before the dialog's content is set, which is why it
      // happens here and not in onStart.
      window.requestFeature(Window.FEATURE_NO_TITLE);
    }

    return mView;
  }

  public void onStart() {
    super.onStart();
    if (provider == null) {
      return;
    }

    FragmentActivity activity = getActivity();
    if (ActivityStateChecker.isActivityUnusable(activity)) {
      return;
    }

    Dialog dialog = getDialog();
    if (dialog == null) {
      return;
    }

    Window window = dialog.getWindow();
    if (window == null) {
      return;
    }

    WindowManager.LayoutParams params = window.getAttributes();
    DisplayMetrics dm = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
    // Converts dp to px with the screen density; for example dialogWidth 300 at density 2.0 gives
    // 600 px.
    params.width = (int) (dialogWidth * dm.density);
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    window.setAttributes(params);
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    if (provider == null) {
      return;
    }

    FragmentActivity activity = getActivity();
    if (ActivityStateChecker.isActivityUnusable(activity)) {
      return;
    }

    // Only a user cancel reaches the listener's onCancel; destruction is reported separately
    // through onDialogDestroyed.
    provider.getCancelListener().onCancel();
  }

  @Override
  public void onPause() {
    super.onPause();

    if (provider == null) {
      return;
    }

    FragmentActivity activity = getActivity();
    if (ActivityStateChecker.isActivityUnusable(activity)) {
      return;
    }

    UpgradeController controller = provider.getUpgradeController();
    controller.onFragmentPause();
  }

  @Override
  public void onResume() {
    super.onResume();

    if (provider == null) {
      return;
    }

    FragmentActivity activity = getActivity();
    if (ActivityStateChecker.isActivityUnusable(activity)) {
      return;
    }

    UpgradeController controller = provider.getUpgradeController();
    controller.onFragmentResume();
    // Refreshes the view on resume so a download that progressed while paused shows its current
    // status.
    controller.updateView(provider.getUpgradeInfo(), provider.getDownloadStatus());
  }

  public void onDestroyView() {
    super.onDestroyView();
    if (provider == null) {
      return;
    }

    FragmentActivity activity = getActivity();
    if (ActivityStateChecker.isActivityUnusable(activity)) {
      return;
    }

    UpgradeController controller = provider.getUpgradeController();
    controller.onFragmentDestroy();
    // The controller is told first, then the cancel listener learns the dialog is gone.
    provider.getCancelListener().onDialogDestroyed();
  }
}
