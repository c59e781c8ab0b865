/*
 * Registers a six-byte frame and one goods result with the in-process API server and grants camera
 * permission. It then opens the scanner, switches to the commodity search tab, presses the shutter
 * and feeds the same frame through the camera's preview callback. Last, it waits for the result
 * panel to show the single registered item. The same array goes to the server and to the preview
 * callback, so the frame the page sends matches the one the server was given.
 */
package com.velbeno.plugin.qrcode.api.commoditysearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.velbeno.plugin.qrcode.api.QRCodeScanActivity;
import com.velbeno.plugin.qrcode.api.data.QRCodePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.QRCodeHost;
import plugin.PluginManager;
import scan.ScanPlugin;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class QRCommoditySearchFragmentTest {
    @Test
    public void capturedFrameIsSearchedAndGoodsShown() throws Exception {
        byte[] frame = {7, 1, 9, 4, 2, 6};
        // The server is given the frame with the name and price that the row text is later
        // compared against.
        ApiServer.get().commoditySearch.add(frame, "Red mug", "12.50");
        // The user lets the app use the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QRCodeScanActivity activity = Robolectric.buildActivity(QRCodeScanActivity.class,
                ((ScanPlugin) PluginManager.getPlugin(1044377333)).buildScanIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Idling runs the work the activity posted during start-up before the tab is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // The activity's fragment is also the QRCodeHost, which hands out the camera the goods
        // page uses.
        QRCodeHost host = (QRCodeHost) activity.fragment;
        activity.fragment.getView().findViewById(R.id.qr_tab_layout).findViewWithTag(QRCodePage.COMMODITY_SEARCH).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QRCommoditySearchFragment goods = (QRCommoditySearchFragment) activity.fragment.getChildFragmentManager().findFragmentById(R.id.qr_page_container);
        assertTrue(goods.presenter.isBound());
        Camera camera = host.getCamera();

        goods.getView().findViewById(R.id.commodity_shutter).performClick();
        // The shutter click comes first, so that a preview callback is in place when the shadow
        // camera delivers the frame.
        shadowOf(camera).invokePreviewCallback(frame);

        View panel = goods.getView().findViewById(R.id.commodity_result_panel);
        // The search answer may arrive off the main thread, so the loop keeps idling the main
        // looper until the panel is visible or 5000 ms pass; on timeout the assertions below fail
        // with the real visibility.
        long end = System.currentTimeMillis() + 5000;
        while (panel.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        LinearLayout list = goods.getView().findViewById(R.id.commodity_result_list);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(1, list.getChildCount());
        // The row text is the name, two spaces, then the price.
        assertEquals("Red mug  12.50", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
