/*
 * Logs a new user in, launches the home screen and subscribes to its tab bar's change events, then
 * clicks the "mine" tab's view. The checks cover the last event's selected and previous tags, the
 * bar's current tag, the home container's visibility and the fragment cache.
 */
package tabbar.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.home.LLHomeActivity;

import java.util.ArrayList;
import java.util.List;

import tabmodel.TabChangeEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.AppLogin;

/** The home screen's tab bar: a tap on a tab tells the listeners and shows that tab's page. */
@RunWith(RobolectricTestRunner.class)
public class TabBarPresenterTest {

    @Test
    public void tappingATabSwitchesFromHomeAndTellsTheListeners() {
        AppLogin.newUser();
        Robolectric.buildActivity(LLHomeActivity.class).setup();
        TabBarPresenter tabs = LLHomeActivity.tabview.getTabviewManager();
        List<TabChangeEvent> events = new ArrayList<>();
        // The subscription must exist before the click, or the change event would be missed.
        tabs.getTabChangedObserver().subscribe(events::add);

        tabs.tabItemFactory.tabViews.get("mine").performClick();
        // Idling the main looper runs whatever work the click posted before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Only the last event counts, so events from earlier in the launch do not matter.
        TabChangeEvent event = events.get(events.size() - 1);
        assertEquals("mine", event.getSelectedTag());
        assertEquals(TabBarPresenter.HOME_TAG, event.getPreviousTag());
        assertEquals("mine", tabs.currentTag);
        assertEquals(View.VISIBLE, tabs.homeContainer.getVisibility());
        assertTrue(tabs.fragmentCache.containsKey("mine"));
        QCurrentUser.me().logout();
    }
}
