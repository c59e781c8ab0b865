package syvora.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SideBarPresenterTest {

    public static class HomeActivity extends GifshowActivity {
    }

    @Test
    public void panelEventsReachTheListenersAndSizeFollowsTheScreen() {
        GifshowActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SideBarPresenter presenter = new SideBarPresenter(activity);
        List<String> events = new ArrayList<>();
        presenter.panelListeners.add(new SlidingPaneLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                events.add("slide " + slideOffset);
            }

            @Override
            public void onPanelOpened(View panel) {
                events.add("opened, before " + presenter.hasOpened);
            }

            @Override
            public void onPanelClosed(View panel) {
                events.add("closed");
            }
        });
        View panel = new View(activity);
        assertFalse(presenter.hasOpened);
        presenter.panelListener2.onPanelSlide(panel, 0.5f);
        presenter.panelListener2.onPanelOpened(panel);
        presenter.panelListener2.onPanelClosed(panel);
        assertEquals("[slide 0.5, opened, before false, closed]", events.toString());
        assertTrue(presenter.hasOpened);

        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals((int) (0.76 * screenWidth), presenter.getLayoutResId());
        assertEquals(76, Color.alpha(presenter.computeBackgroundColor(1f)));
        assertEquals("MENU", presenter.getBizName());
    }
}
