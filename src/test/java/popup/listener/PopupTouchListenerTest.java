package popup.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.library.widget.popup.common.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupTouchListenerTest {

    private static boolean touch(View root) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        return root.dispatchTouchEvent(down);
    }

    /** A touch down outside the content cancels a touch-cancelable popup (reason 2); otherwise it is swallowed. */
    @Test
    public void outsideTouchDownCancelsOnlyWhenAllowed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] dismissType = {-1};
        c_2.b_2 builder = new c_2.b_2(activity);
        builder.setBackgroundColor(Color.BLACK);
        builder.setCanceledOnTouchOutside(false);
        c_2 popup = builder.show(new PopupInterface.PopupListener() {
            @Override
            public void d(c_2 p, int type) {
                dismissType[0] = type;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(touch(popup.getPopupView()));
        assertTrue(popup.isShowing());

        popup.setCanceledOnTouchOutside(true);
        assertTrue(touch(popup.getPopupView()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        assertEquals(PopupInterface.DISMISS_TYPE_OUTSIDE, dismissType[0]);
    }

    /** The back key is always consumed; it cancels (reason 1) only a cancelable popup. */
    @Test
    public void backKeyDownCancelsOnlyACancelablePopup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] dismissType = {-1};
        c_2.b_2 builder = new c_2.b_2(activity);
        builder.setCancelable(false);
        c_2 popup = builder.show(new PopupInterface.PopupListener() {
            @Override
            public void d(c_2 p, int type) {
                dismissType[0] = type;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        PopupBackKeyListener back = new PopupBackKeyListener(popup);
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        assertTrue(back.onKey(popup.getPopupView(), KeyEvent.KEYCODE_BACK, down));
        assertTrue(popup.isShowing());

        popup.setCancelable(true);
        assertTrue(back.onKey(popup.getPopupView(), KeyEvent.KEYCODE_BACK, down));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        assertEquals(PopupInterface.DISMISS_TYPE_BACK, dismissType[0]);
    }
}
