package com.velbeno.upgrade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.kuaishou.llcrm.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import upgradecallback.InstallHintCallback;

@RunWith(RobolectricTestRunner.class)
public class UpgradeInstallHintDialogTest {

    private final List<String> calls = new ArrayList<>();

    @After
    public void tearDown() {
        UpgradeInstallHintDialog.sCallback = null;
        UpgradeInstallHintDialog.hintInfo = null;
        UpgradeInstallHintDialog.sActivity = null;
    }

    @Test
    public void confirmTellsCallbackOnceAndFinishesFlow() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        UpgradeHelper.HintOptions options = new UpgradeHelper.HintOptions();
        options.title = "New version";
        options.message = "Faster and safer";
        UpgradeInstallHintDialog.hintInfo = options;
        UpgradeInstallHintDialog.sActivity = activity;
        UpgradeInstallHintDialog.sCallback = new InstallHintCallback() {
            @Override
            public void onConfirm() {
                calls.add("confirm");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };
        UpgradeHelper.FinishListener finish = new UpgradeHelper.FinishListener() {
            @Override
            public void onUpgradeFinished(Activity a) {
                calls.add("finished");
            }
        };
        UpgradeHelper.addFinishListener(finish);

        UpgradeInstallHintDialog dialog = new UpgradeInstallHintDialog();
        dialog.show(activity.getSupportFragmentManager(), "UpgradeInstallHintDialog");
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        TextView desc = dialog.getView().findViewById(R.id.tv_desc);
        assertEquals("Faster and safer", desc.getText().toString());
        dialog.getView().findViewById(R.id.tv_upgrade_now).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("[confirm, finished]", calls.toString());
        assertNull(UpgradeInstallHintDialog.sCallback);
        assertNull(UpgradeInstallHintDialog.sActivity);
    }
}
