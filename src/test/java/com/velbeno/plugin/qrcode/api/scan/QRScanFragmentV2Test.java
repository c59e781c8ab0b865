/*
 * Opens the scanner on its default page and pushes a decoded result into the scan fragment's
 * result subject. It checks that the activity returns that text as RESULT_OK under the scan_result
 * extra and is finishing.
 */
package com.velbeno.plugin.qrcode.api.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.kuaishou.llcrm.R;
import com.velbeno.plugin.qrcode.api.QRCodeScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import qrscan.ScanResult;
import plugin.PluginManager;
import scan.ScanPlugin;

@RunWith(RobolectricTestRunner.class)
public class QRScanFragmentV2Test {
    @Test
    public void readCodeIsReturnedAsScanResultAndClosesScanner() {
        QRCodeScanActivity activity = Robolectric.buildActivity(QRCodeScanActivity.class,
                ((ScanPlugin) PluginManager.getPlugin(1044377333)).buildScanIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // No tab is clicked, so the container already holds the QR scan page the scanner opens on.
        QRScanFragmentV2 scan = (QRScanFragmentV2) activity.fragment.getChildFragmentManager().findFragmentById(R.id.qr_page_container);
        assertTrue(scan.presenter.isBound());

        // The assertions follow onNext with no looper idle, so setting the result and finishing
        // must happen on this call's thread.
        scan.resultSubject.onNext(new ScanResult("https://example.com/shop"));

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("https://example.com/shop", shadow.getResultIntent().getStringExtra("scan_result"));
        assertTrue(activity.isFinishing());
    }
}
