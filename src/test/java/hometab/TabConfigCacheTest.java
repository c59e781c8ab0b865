package hometab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.home2.HomeTabConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import tabmodel.HomeTabItem;

@RunWith(RobolectricTestRunner.class)
public class TabConfigCacheTest {

    @After
    public void tearDown() {
        TabConfigCache.preferences.edit().clear().commit();
    }

    @Test
    public void storedTabConfigIsReadBackAndLogged() {
        TabConfigCache.preferences.edit()
                .putString("homeTabStruct", "{\"homeTabStruct\":{},\"bottomNavMode\":2}").commit();

        HomeTabConfig config = TabConfigCache.loadHomeTab(HomeTabConfig.class);

        assertEquals(2, config.mBottomNavMode);
        new TabConfigLogger(config).run();
    }

    @Test
    public void nothingStoredGivesNoConfig() {
        assertNull(TabConfigCache.loadHomeTab(HomeTabConfig.class));
    }

    private static HomeTabItem tab(String id, HomeTabItem... subTabs) {
        HomeTabItem item = new HomeTabItem();
        item.mId = id;
        item.mSubTabList = subTabs.length == 0 ? null : Arrays.asList(subTabs);
        return item;
    }

    @Test
    public void subTabsAreSearchedOnlyWhenAccepted() {
        HomeTabItem deep = tab("deep");
        HomeTabItem follow = tab("follow", tab("nearby", deep));
        java.util.List<HomeTabItem> tabs = Arrays.asList(tab("home"), follow);

        assertSame(follow, TabConfigFinder.findTab(tabs, "follow", false));
        assertNull(TabConfigFinder.findTab(tabs, "deep", false));
        assertSame(deep, TabConfigFinder.findTab(tabs, "deep", true));
        assertNull(TabConfigFinder.findTab(Collections.emptyList(), "home", true));
    }
}
