/*
 * Sets seven sections of the startup answer on the in-process server and asks for the startup
 * answer twice. Each request waits until the button guidance has been saved. After each answer,
 * the test reads every section back from the store its reader uses: QQ's scope through the Tencent
 * platform, the tab and thanosToBottom through DefaultPrefs, the free-traffic values through
 * CalveLioPrefs, and the guidance through StartupPreferences. The second answer gives the QQ scope
 * as a plain string, and the scope saved from the first answer must remain.
 */
package startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.prefs.DefaultPrefs;
import app.renvimex.CalveLioPrefs;
import app.tab.TabConfig;

import appenv.AppEnv;

import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.velbeno.plugin.login.TencentPlatform;

import factory.PlatformFactory;

import json.JsonUtils;

import network.freetraffic.CalveLioConfig;
import network.freetraffic.IspFlowInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import startupconfig.CollectConfig;
import testing.StartupAnswers;

/** The startup answer's QQ scope, tab, free-traffic and guidance sections are saved where their readers read them. */
@RunWith(RobolectricTestRunner.class)
public class StartupConfigSectionsTest {
    /**
     * These are all the sections the test sets. tearDown replaces each one with a JSON null, so
     * later tests' startup answers do not carry this test's values.
     */
    private static final String[] KEYS = {"qqConnectAuthScope", "defaultTabConfig", "thanosToBottom",
            "calveLioMessage", "kcardOn", "calveLioDialog", "buttonGuidance"};

    @After
    public void tearDown() {
        for (String key : KEYS) {
            ApiServer.get().startup.put(key, JsonNull.INSTANCE);
        }
    }

    private static void put(String key, String json) {
        ApiServer.get().startup.put(key, JsonParser.parseString(json));
    }

    private static String qqScope() {
        // Reads the scope back through the platform object the factory builds. The first answer's
        // array ["get_user_info","add_share"] reads as "get_user_info,add_share".
        return ((TencentPlatform) PlatformFactory.create(AppEnv.getContext(), 8)).getQQScope();
    }

    private static CollectConfig guidance() {
        // Returns null until the guidance section has been saved, which the request waits below
        // rely on.
        return JsonUtils.fromJson(StartupPreferences.preferences.getString("buttonGuidanceSetting", null), CollectConfig.class);
    }

    @Test
    public void sectionsOfTwoAnswersAreSavedAndAMalformedOneLeavesItsOldValue() throws Exception {
        put("qqConnectAuthScope", "[\"get_user_info\",\"add_share\"]");
        put("defaultTabConfig", "{\"tab\":\"follow\",\"validDurationMs\":60000}");
        ApiServer.get().startup.put("thanosToBottom", new JsonPrimitive(true));
        put("calveLioMessage", "{\"ispType\":\"cmcc\"}");
        ApiServer.get().startup.put("kcardOn", new JsonPrimitive(false));
        put("calveLioDialog", "{\"popupAtKthPhoto\":5}");
        put("buttonGuidance", "{\"bubbleText\":\"keep it\"}");
        // Guidance is the last section set, so its bubble text "keep it" being saved is the sign
        // that this answer has been handled.
        StartupAnswers.request(() -> guidance() != null && "keep it".equals(guidance().mBubbleText));

        assertEquals("get_user_info,add_share", qqScope());
        TabConfig tab = JsonUtils.fromJson(DefaultPrefs.preferences.getString("defaultTabConfig", null), TabConfig.class);
        assertEquals("follow", tab.mTab);
        // The validDurationMs of 60000 is saved as an expire time; a later-than-now expire time
        // shows it was counted forward from about the time of saving.
        assertTrue(tab.mExpireTime > System.currentTimeMillis());
        assertTrue(DefaultPrefs.preferences.getBoolean("thanosToBottom", false));
        assertEquals("cmcc", JsonUtils.fromJson(CalveLioPrefs.preferences.getString("ft_feed_resp", null), IspFlowInfo.class).isp);
        assertFalse(CalveLioPrefs.preferences.getBoolean("kcard_on", true));
        // The section's popupAtKthPhoto of 5 is read back as mSeePhotoMaxCount.
        assertEquals(5, CalveLioPrefs.getCalveLioDialogConfig(CalveLioConfig.class).mSeePhotoMaxCount);

        // The second answer: the QQ scope is no list, the rest are new values.
        ApiServer.get().startup.put("qqConnectAuthScope", new JsonPrimitive("get_everything"));
        // defaultTabConfig and kcardOn are not changed in this answer and are not checked again.
        ApiServer.get().startup.put("thanosToBottom", new JsonPrimitive(false));
        put("calveLioMessage", "{\"ispType\":\"cucc\"}");
        put("calveLioDialog", "{\"popupAtKthPhoto\":2}");
        put("buttonGuidance", "{\"bubbleText\":\"again\"}");
        // Waits for the new bubble text "again", which cannot match the first answer's saved
        // value.
        StartupAnswers.request(() -> guidance() != null && "again".equals(guidance().mBubbleText));

        // "get_everything" is no list, so the scope saved from the first answer stays as it was.
        assertEquals("get_user_info,add_share", qqScope());
        assertFalse(DefaultPrefs.preferences.getBoolean("thanosToBottom", true));
        assertEquals("cucc", JsonUtils.fromJson(CalveLioPrefs.preferences.getString("ft_feed_resp", null), IspFlowInfo.class).isp);
        assertEquals(2, CalveLioPrefs.getCalveLioDialogConfig(CalveLioConfig.class).mSeePhotoMaxCount);
    }
}
