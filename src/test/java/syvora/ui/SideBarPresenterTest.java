package syvora.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.home.LLHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.menu.SlidingPanelViewModel;
import reactbridge.TimingRecord;

import testing.AppLogin;

import static testing.ImBridgeCalls.waitFor;

/** The home's side menu, dragged open and closed, tells the React side. */
@RunWith(RobolectricTestRunner.class)
public class SideBarPresenterTest {

    private static void drag(View layout, float fromX, float toX) {
        long start = SystemClock.uptimeMillis();
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // A steady drag past the pane's end: the pane stops there, and the finger still moves when it lifts.
        for (int i = 1; i <= 20; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(start, start + 10 * i, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 21, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start + 210, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void openAndCloseReachTheReactSide() throws Exception {
        AppLogin.newUser();
        List<String> events = new ArrayList<>();
        TimingRecord.EventListener listener = (name, params) -> {
            if (name.equals("sideBarStatusChanged")) {
                events.add(params.getString("status"));
            }
        };
        TimingRecord.getInstance().addListener(listener);
        try {
            ActivityController<LLHomeActivity> controller = Robolectric.buildActivity(LLHomeActivity.class).setup();
            SlidingPanelViewModel panel = SlidingPanelViewModel.obtain(controller.get());
            // Once the launch has finished the menu inflates (off the main thread) and then follows the sliding layout.
            SideBarPresenter menu = LLHomeActivity.menuContainer;
            waitFor(() -> panel.getPanelListeners().contains(menu.panelListener2) && menu.slidingLayout.isSlideable());
            // The user drags the page aside to open the menu, then back to close it.
            View layout = menu.slidingLayout;
            drag(layout, 5, layout.getWidth() * 2);
            drag(layout, layout.getWidth() - 5, -layout.getWidth());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(menu.hasOpened);
            assertEquals("[open, close]", events.toString());
            controller.destroy();
        } finally {
            TimingRecord.getInstance().removeListener(listener);
            QCurrentUser.me().logout();
        }
    }
}
