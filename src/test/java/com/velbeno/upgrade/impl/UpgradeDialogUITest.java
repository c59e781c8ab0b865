package com.velbeno.upgrade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import upgrade.UpgradeController;
import upgradeinfo.UpgradeInfo;

/** The upgrade prompt shows the controller's view, cannot be cancelled for a forced upgrade, and reports its end. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeDialogUITest {
    @After
    public void tearDown() {
        UpgradeDialogUI.provider = null;
    }

    @Test
    public void forcedUpgradePromptIsNotCancelable() {
        final List<String> calls = new ArrayList<>();
        final UpgradeInfo info = new UpgradeInfo.Builder().setCanUpgrade(true).setForceUpdate(true).build();
        final UpgradeController.CancelListener cancel = new UpgradeController.CancelListener() {
            @Override public void onCancel() { calls.add("cancel"); }
            @Override public void onDialogDestroyed() { calls.add("destroyed"); }
        };
        final UpgradeController controller = new UpgradeController() {
            @Override public View createView(Activity activity, LayoutInflater inflater, CancelListener l) {
                TextView view = new TextView(activity);
                view.setText("New version");
                return view;
            }
            @Override public void updateView(UpgradeInfo i, int status) { calls.add("update " + status); }
            @Override public void onFragmentPause() { }
            @Override public void onFragmentResume() { }
            @Override public void onFragmentDestroy() { calls.add("controllerDestroy"); }
        };
        UpgradeDialogUI.provider = new UpgradeDialogUI.DialogDataProvider() {
            @Override public UpgradeController.CancelListener getCancelListener() { return cancel; }
            @Override public UpgradeController getUpgradeController() { return controller; }
            @Override public int getDownloadStatus() { return 1; }
            @Override public UpgradeInfo getUpgradeInfo() { return info; }
        };
        UpgradeDialogUI.cancelable = true;
        UpgradeDialogUI.dialogWidth = 280;

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpgradeDialogUI dialog = new UpgradeDialogUI();
        dialog.show(activity.getSupportFragmentManager(), "upgrade");
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isCancelable());
        assertEquals("New version", ((TextView) dialog.getView()).getText().toString());
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals("[update 1, update 1, controllerDestroy, destroyed]", calls.toString());
    }
}
