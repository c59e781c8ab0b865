package com.kwai.component.tabs.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.comment.panel.PanelParams;
import app.comment.panel.TabsPanelState;

import com.smile.gifshow.annotation.provider.v2.AccessorMap;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TabsPanelHostFragmentTest {

    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }
    }

    @Test
    public void opensOnRequestedTabAndClosesFromCloseButton() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);

        TabsPanelConfig config = new TabsPanelConfig();
        TabsPanelItem comments = new TabsPanelItem(0, "comments", android.R.layout.simple_list_item_1, PageFragment.class, null);
        TabsPanelItem related = new TabsPanelItem(5, "related", android.R.layout.simple_list_item_1, PageFragment.class, null);
        TabsPanel panel = new TabsPanel(activity, container.getId(), config, Arrays.asList(comments, related),
                TabsPanelHostFragment::new);

        java.util.List<String> states = new java.util.ArrayList<>();
        related.stateObserver = new TabsPanelItem.StateObserver() {
            @Override public void onTabCreated(PanelParams p) { }
            @Override public void onPanelStateChanged(boolean visible, boolean byVisibility, PanelParams p) {
                states.add(visible + "/" + byVisibility);
            }
        };

        PanelParams params = new PanelParams();
        params.tabIndex = 5;
        panel.open(params);
        shadowOf(Looper.getMainLooper()).idle();

        TabsPanelHostFragment host = panel.host;
        assertTrue(panel.isShowing());
        assertEquals(1, host.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, host.getView().getVisibility());

        // The panel state is served to presenters through CommentPanelModule.
        TabsPanelState state = new TabsPanelState();
        state.hostFragment = host;
        AccessorMap map = (AccessorMap) new app.comment.panel.CommentPanelModule().createBinder(state);
        assertSame(host, map.typeAccessors.get(TabsPanelHostFragment.class).get());

        host.getView().findViewById(com.kuaishou.llcrm.R.id.tabs_panel_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(panel.isShowing());
        assertEquals(Arrays.asList("true/false", "false/true"), states);
    }
}
