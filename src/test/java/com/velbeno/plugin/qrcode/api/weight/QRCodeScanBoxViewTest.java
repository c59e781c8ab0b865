/*
 * Finds the scan box view in the opened scanner's view tree and checks two behaviours. After a
 * fixed 1080 by 1920 layout, its box is centred horizontally and has the height getRectHeight()
 * reports. One draw moves the scan line down and invalidates the view, which asks for the next
 * frame. The private find helper searches the tree depth first.
 */
package com.velbeno.plugin.qrcode.api.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.velbeno.plugin.qrcode.api.QRCodeScanActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import plugin.PluginManager;
import scan.ScanPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QRCodeScanBoxViewTest {
    @Test
    public void boxIsCentredOnLayout() {
        // The box of the scan page's QR tab, opened as the scan plugin opens it.
        QRCodeScanActivity activity = Robolectric.buildActivity(QRCodeScanActivity.class,
                ((ScanPlugin) PluginManager.getPlugin(1044377333)).buildScanIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        QRCodeScanBoxView view = find(activity.getWindow().getDecorView());
        // Measuring and laying out at an exact size makes boxRect independent of the test device's
        // screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);

        Rect box = view.boxRect;
        assertNotNull(view.topLeftBitmap);
        // Centred means equal side margins: in a 1080-wide view a box from 140 to 940 gives 140 ==
        // 1080 - 940.
        assertEquals(1080 - box.right, box.left);
        assertEquals(view.getRectHeight(), box.height());

    }

    @Test
    public void eachScanFrameAsksForTheNextSoTheLineKeepsMoving() {
        QRCodeScanActivity activity = Robolectric.buildActivity(QRCodeScanActivity.class,
                ((ScanPlugin) PluginManager.getPlugin(1044377333)).buildScanIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        QRCodeScanBoxView view = find(activity.getWindow().getDecorView());
        float lineY = view.scanLineY;
        // Clearing the flag first means wasInvalidated below sees only an invalidate made during
        // this draw.
        shadowOf(view).clearWasInvalidated();

        // Drawing onto an offscreen bitmap of the view's own size runs one frame of onDraw.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));

        assertTrue(view.scanLineY > lineY);
        assertTrue(shadowOf(view).wasInvalidated());
    }

    /**
     * Returns the first QRCodeScanBoxView in depth-first order, the root included, or null when
     * the tree holds none; the tests would then fail with a NullPointerException.
     */
    private static QRCodeScanBoxView find(View view) {
        if (view instanceof QRCodeScanBoxView) {
            return (QRCodeScanBoxView) view;
        }
        // The instanceof test in the loop condition stops at once on leaf views, so the cast to
        // ViewGroup is only reached for a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            QRCodeScanBoxView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
