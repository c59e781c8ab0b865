/*
 * Shows a no-title loading dialog from a layout resource, with a transparent window that does not
 * dim the screen behind it. The static dismissLoading method closes it from anywhere by looking it
 * up by tag in the activity supplied by UpgradeServices. It therefore only finds a dialog shown
 * with the tag "UpgradeLoadingDialog".
 */
package com.velbeno.upgrade.impl;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.upgrade.dialog.UpgradeServices;

import com.kuaishou.llcrm.R;

public class UpgradeLoadingDialog extends DialogFragment {
  public static final int initialState = 0;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View mView = inflater.inflate(R.layout.upgrade_download_dialog, container, false);
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // Clearing the dim flag keeps the screen behind the loading indicator at full brightness.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Make window background transparent.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must be requested before the dialog's content is set, so it is done during view
        // creation.
        window.requestFeature(Window.FEATURE_NO_TITLE);
      }
    }
    return mView;
  }

  public static void dismissLoading() {
    FragmentActivity activity = UpgradeServices.getActivityProvider().getActivity();
    // With no current activity there is no fragment manager to search, so nothing is dismissed.
    if (activity == null) {
      return;
    }

    Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("UpgradeLoadingDialog");
    if (fragment instanceof DialogFragment) {
      ((DialogFragment) fragment).dismissAllowingStateLoss();
    }
  }
}
