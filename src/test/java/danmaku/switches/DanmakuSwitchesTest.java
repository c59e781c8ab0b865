package danmaku.switches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velbeno.gifshow.entity.QPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import danmaku.log.DanmakuLogHelper;

/** Danmaku switches: server values, debug overrides and the cached follower threshold. */
@RunWith(RobolectricTestRunner.class)
public class DanmakuSwitchesTest {

    private static void prefs(String file, String key, Object value) {
        android.content.SharedPreferences.Editor editor =
                RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.commit();
    }

    @Test
    public void serverValuesAndDebugOverrides() {
        DanmakuSwitches switches = DanmakuSwitches.INSTANCE;
        prefs("switch_config", DanmakuSwitches.KEY_DANMAKU_PUBLISH_LOCATION_PROP, "11");
        prefs("switch_config", DanmakuSwitches.KEY_SUPPORT_SLIDE_MASK, "true");
        prefs("debug_props", "danmakuSlideMask", false);
        prefs("debug_props", DanmakuSwitches.KEY_ENABLE_DANMAKU_PLAYER_REUSE, 1);

        assertEquals(11, switches.getPublishLocation());
        assertTrue(switches.getDanmakuLocationEleven());
        assertFalse(switches.getDanmakuDisabled());
        assertFalse(switches.getSlideMask());
        assertTrue(switches.getPlayerReuse());
        assertEquals(0.18, switches.getContentAreaARatio(), 0.0001);
    }

    @Test
    public void followerThresholdIsCachedOnlyOnceConfigured() {
        DanmakuSwitches switches = DanmakuSwitches.INSTANCE;
        // Unconfigured: the 10000 fallback is used and not cached.
        assertFalse(switches.isFollowerCountOverThreshold2());
        prefs("switch_config", "profileFansCountThreshold", "-5");
        assertTrue(switches.isFollowerCountOverThreshold2());
        prefs("switch_config", "profileFansCountThreshold", "5");
        assertTrue(switches.isFollowerCountOverThreshold2());
    }

    @Test
    public void logMessageJoinsTagPartsAndPhotoId() {
        QPhoto photo = new QPhoto();
        photo.mPhotoId = "42";
        DanmakuLogHelper.LogMessage message = DanmakuLogHelper.INSTANCE.createMessage("b", "hello", photo, "a", "c");
        assertEquals("a_b_c", message.getTag());
        assertEquals("pid: 42, msg: hello", message.getContent());
        assertEquals("msg: hi", DanmakuLogHelper.INSTANCE.createMessage("b", "hi", null, null, null).getContent());
    }
}
