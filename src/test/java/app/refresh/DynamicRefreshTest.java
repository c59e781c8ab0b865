package app.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.library.widget.refresh.KwaiDynamicRefreshView;
import com.kwai.library.widget.refresh.KwaiRefreshView;
import com.kwai.library.widget.refresh.RefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import refreshconfig.RefreshConfig;

/** The refresh header and holiday background follow the refresh config. */
@RunWith(RobolectricTestRunner.class)
public class DynamicRefreshTest {
    private static final String ANIMATION = "{\"animation\":{\"pullAnimationUrl\":\"https://cdn.example/pull.json\","
            + "\"refreshAnimationUrl\":\"https://cdn.example/refresh.json\"}}";

    @After
    public void clearConfig() {
        RefreshConfig.update(null);
    }

    @Test
    public void configuredAnimationHeaderStartsRefreshOnFullPull() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RefreshConfig.update(ANIMATION);
        RefreshLayout layout = new RefreshLayout(activity);
        KwaiDynamicRefreshView header = new KwaiDynamicRefreshView(activity);
        layout.setRefreshView(header);
        int[] refreshes = new int[1];
        layout.setOnRefreshListener(() -> refreshes[0]++);
        assertNotNull(header.refreshDelegate);
        assertTrue(header.hasCustomStyle());

        header.refreshDelegate.onRelease(0.5f);
        assertEquals(0, refreshes[0]);
        header.refreshDelegate.onRelease(1f);
        assertEquals(1, refreshes[0]);
        assertTrue(layout.isRefreshing());

        RefreshConfig.update(null);
        header.updateStyle();
        assertNull(header.refreshDelegate);
        assertFalse(header.hasCustomStyle());
    }

    @Test
    public void holidayBackgroundFollowsConfig() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RefreshLayout layout = new RefreshLayout(activity);
        View list = new View(activity);
        layout.setContentView(list);
        ViewGroup.LayoutParams listParams = list.getLayoutParams();
        View background = new View(activity);
        layout.holidayBackgroundView = background;
        layout.setRefreshView(new KwaiRefreshView(activity));
        activity.setContentView(layout);

        RefreshConfig.update("{\"holidayBackgroundEnabled\":true}");
        assertTrue(layout.holidayBackgroundEnabled);
        assertSame(layout.contentFrame, background.getParent());

        RefreshConfig.update("{\"holidayBackgroundEnabled\":false}");
        assertFalse(layout.holidayBackgroundEnabled);
        assertSame(listParams, list.getLayoutParams());
    }
}
