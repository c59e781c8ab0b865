package syvora.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.home.LLHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.menu.SlidingPanelViewModel;
import reactbridge.TimingRecord;

/** The home's side menu tells the React side when it opens. */
@RunWith(RobolectricTestRunner.class)
public class SideBarPresenterTest {

    @Test
    public void openingReachesTheReactSide() {
        QCurrentUser.ME.startEdit().setId("1001").setName("merchant").commitChanges();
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
            // The first tap inflates the menu; once laid out, the next one slides it open.
            panel.openSubject.onNext(true);
            shadowOf(Looper.getMainLooper()).idle();
            View decor = controller.get().getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            panel.openSubject.onNext(true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue(LLHomeActivity.menuContainer.hasOpened);
            assertEquals("[open]", events.toString());
            controller.destroy();
        } finally {
            TimingRecord.getInstance().removeListener(listener);
            QCurrentUser.me().logout();
        }
    }
}
