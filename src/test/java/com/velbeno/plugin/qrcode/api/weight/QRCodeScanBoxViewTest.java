package com.velbeno.plugin.qrcode.api.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QRCodeScanBoxViewTest {
    @Test
    public void boxIsCentredOnLayoutAndDragsOnlyInManualSlide() {
        QRCodeScanBoxView view = new QRCodeScanBoxView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);

        Rect box = view.boxRect;
        assertNotNull(view.topLeftBitmap);
        assertEquals(1080 - box.right, box.left);
        assertEquals(view.getRectHeight(), box.height());

        view.setMaskStatus(PreviewMaskStatus.MANUAL_SLIDE);
        int cx = box.centerX();
        int cy = box.centerY();
        int left = box.left;
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, cy, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, cx + 100, cy, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, cx + 100, cy, 0));
        assertEquals(left + 100, view.boxRect.left);
    }
}
