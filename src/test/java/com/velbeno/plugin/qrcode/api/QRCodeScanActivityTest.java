/*
 * Opens the scan activity with the intent built by the scan plugin that PluginManager returns for
 * this id. It checks that the manager fragment starts on the QR-code scan page and that clicking
 * the title bar's left button finishes the activity.
 */
package com.velbeno.plugin.qrcode.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.kuaishou.llcrm.R;
import com.velbeno.plugin.qrcode.api.data.QRCodePage;
import com.velbeno.plugin.qrcode.api.manager.QRCodeManagerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugin.PluginManager;
import scan.ScanPlugin;

@RunWith(RobolectricTestRunner.class)
public class QRCodeScanActivityTest {
    @Test
    public void scanScreenOpensOnTheQrTabAndClosesFromTitleBar() {
        Intent intent = ((ScanPlugin) PluginManager.getPlugin(1044377333)).buildScanIntent(RuntimeEnvironment.getApplication());
        // setup() runs create, start and resume and attaches the window, so the fragment's view
        // exists before it is queried.
        QRCodeScanActivity activity = Robolectric.buildActivity(QRCodeScanActivity.class, intent).setup().get();

        QRCodeManagerFragment manager = (QRCodeManagerFragment) activity.fragment;
        assertEquals(QRCodePage.QR_CODE_SCAN, manager.getPageInfo().page);

        // The click is handled synchronously, so isFinishing can be checked at once with no looper
        // idle.
        manager.getView().findViewById(R.id.left_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
