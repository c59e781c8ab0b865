package app.netlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.WindowManager;

import debugwindow.DebugWindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkLogViewTest {

    @Test
    public void showsTheLogAndBackOrCloseTakesTheFloatingWindowAway() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NetworkLogView view = new NetworkLogView(activity);
        view.setLogText(new SpannableStringBuilder("GET /rest/n/feed 200"));
        assertEquals("GET /rest/n/feed 200", view.logView.getText().toString());

        WindowManager windows = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        windows.addView(view, new WindowManager.LayoutParams());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isAttachedToWindow());
        DebugWindowManager.getInstance().floatingView = view;
        assertTrue(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.isAttachedToWindow());
        assertNull(DebugWindowManager.getInstance().floatingView);

        NetworkLogView second = new NetworkLogView(activity);
        windows.addView(second, new WindowManager.LayoutParams());
        shadowOf(Looper.getMainLooper()).idle();
        DebugWindowManager.getInstance().floatingView = second;
        second.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isAttachedToWindow());
    }
}
