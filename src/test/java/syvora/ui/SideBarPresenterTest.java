package syvora.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

/** The home's side menu tells the React side when it opens and closes. */
@RunWith(RobolectricTestRunner.class)
public class SideBarPresenterTest {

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
            shadowOf(Looper.getMainLooper()).idle();
            SlidingPanelViewModel panel = SlidingPanelViewModel.obtain(controller.get());
            // The first tap inflates the menu (off the main thread), which then follows the sliding layout.
            panel.openSubject.onNext(true);
            SideBarPresenter menu = LLHomeActivity.menuContainer;
            for (int i = 0; i < 300 && !panel.getPanelListeners().contains(menu.panelListener2); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // What the sliding layout calls once its slide ends.
            menu.panelListener.onPanelOpened(menu.slidingLayout);
            menu.panelListener.onPanelClosed(menu.slidingLayout);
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
