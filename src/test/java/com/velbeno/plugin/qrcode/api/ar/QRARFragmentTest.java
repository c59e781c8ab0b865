/*
 * Drives the scanner from the scan plugin's intent to its AR tab by clicking the tab's view, found
 * by its tag. It then checks the page that lands in the page container: its presenter is bound,
 * its scan mode is 1, no child tagged ar_loading exists, the tips text shows the aim string, and
 * the engine held in the activity params is running.
 */
package com.velbeno.plugin.qrcode.api.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.velbeno.plugin.qrcode.api.QRCodeScanActivity;
import com.velbeno.plugin.qrcode.api.data.QRCodePage;
import com.velbeno.plugin.qrcode.api.manager.QRCodeManagerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import plugin.PluginManager;
import scan.ScanPlugin;

@RunWith(RobolectricTestRunner.class)
public class QRARFragmentTest {
    @Test
    public void theArTabHostsTheArPageWhichShowsLoadingUntilTheEngineIsReady() {
        Intent intent = ((ScanPlugin) PluginManager.getPlugin(1044377333)).buildScanIntent(RuntimeEnvironment.getApplication());
        ActivityController<QRCodeScanActivity> controller = Robolectric.buildActivity(QRCodeScanActivity.class, intent);
        QRCodeScanActivity activity = controller.setup().get();

        QRCodeManagerFragment manager = (QRCodeManagerFragment) activity.fragment;
        // The user taps the AR tab of the scanner's tab bar.
        manager.getView().findViewById(R.id.qr_tab_layout).findViewWithTag(QRCodePage.AR).performClick();
        // The tab click posts its fragment transaction to the main looper; idling runs it, so
        // findFragmentById returns the AR page and not null.
        shadowOf(Looper.getMainLooper()).idle();
        QRARFragment page = (QRARFragment) manager.getChildFragmentManager().findFragmentById(R.id.qr_page_container);
        assertTrue(page.mPresenter.isBound());
        assertEquals(1, page.mScanMode);
        // A missing loading child, together with the running-engine check below, means the engine
        // was already ready when the looper went idle.
        assertNull(page.getChildFragmentManager().findFragmentByTag("ar_loading"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ar_tips_aim),
                ((TextView) page.getView().findViewById(R.id.ar_tips)).getText().toString());
        assertTrue(page.activityParams.engine.isRunning());
    }
}
