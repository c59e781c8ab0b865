package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.Gson;

import app.renvimex.CalveLioPrefs;
import configcenter.ConfigRegistry;
import network.freetraffic.CalveLioConfig;
import network.freetraffic.IspFlowInfo;

@RunWith(RobolectricTestRunner.class)
public class FreeTrafficConfigSaverTest {

    @Test
    public void registeredDialogConfigIsStoredWhereTheDialogReadsIt() throws Exception {
        CalveLioDialogConfigSaver.register();
        assertTrue(ConfigRegistry.CONFIGS.get(ConfigRegistry.CONFIGS.size() - 1) instanceof CalveLioDialogConfigSaver);
        assertNull(CalveLioPrefs.getCalveLioDialogConfig(CalveLioConfig.class));

        CalveLioDialogConfig config = new Gson().fromJson(
                "{\"calveLioDialog\":{\"popupAtKthPhoto\":5,\"ispDialogs\":{}}}", CalveLioDialogConfig.class);
        new CalveLioDialogConfigSaver().consume(config);

        CalveLioConfig stored = CalveLioPrefs.getCalveLioDialogConfig(CalveLioConfig.class);
        assertEquals(5, stored.mSeePhotoMaxCount);
        assertEquals(Collections.emptyMap(), stored.mCalveLioDialogModelMap);
    }

    @Test
    public void feedConfigKeepsTheCardSwitchOnUnlessTheServerTurnsItOff() throws Exception {
        FeedConfig config = new Gson().fromJson("{\"calveLioMessage\":{\"ispType\":\"cmcc\"}}", FeedConfig.class);
        new FeedConfigSaver().consume(config);
        assertTrue(CalveLioPrefs.preferences.getBoolean("kcard_on", false));
        IspFlowInfo guide = new Gson().fromJson(CalveLioPrefs.preferences.getString("ft_feed_resp", null), IspFlowInfo.class);
        assertEquals("cmcc", guide.isp);

        new FeedConfigSaver().consume(new Gson().fromJson("{\"kcardOn\":false}", FeedConfig.class));
        assertFalse(CalveLioPrefs.preferences.getBoolean("kcard_on", true));
        assertEquals("null", CalveLioPrefs.preferences.getString("ft_feed_resp", null));
    }
}
