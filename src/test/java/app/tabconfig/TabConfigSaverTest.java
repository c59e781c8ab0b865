package app.tabconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.gson2.GsonRegistry;
import app.prefs.DefaultPrefs;
import app.tab.TabConfig;

/** The tab settings of the start-up config land in the default preferences with their expiry. */
@RunWith(RobolectricTestRunner.class)
public class TabConfigSaverTest {

    @Test
    public void savesTabConfigsWithExpiryAndBottomFlag() throws Exception {
        TabSettings settings = (TabSettings) GsonRegistry.gson.fromJson(
                "{\"defaultTabConfig\":{\"tab\":\"follow\",\"validDurationMs\":60000},\"thanosToBottom\":true}",
                TabSettings.class);
        long before = System.currentTimeMillis();

        new TabConfigSaver().consume(settings);

        TabConfig saved = GsonRegistry.gson.fromJson(
                DefaultPrefs.preferences.getString("defaultTabConfig", null), TabConfig.class);
        assertEquals("follow", saved.mTab);
        assertTrue(saved.mExpireTime >= before + 60000);
        assertEquals("null", DefaultPrefs.preferences.getString("predictTabConfig", null));
        assertTrue(DefaultPrefs.preferences.getBoolean("thanosToBottom", false));
    }
}
