package app.raldelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Feature switches: server config first, the device setting as fallback, fold-screen adaptation. */
@RunWith(RobolectricTestRunner.class)
public class FeatureTogglesTest {

    private static SharedPreferences.Editor prefs(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit();
    }

    @Test
    public void gpuSwitchFallsBackToTheDeviceSetting() {
        assertFalse(HotChannelGpuSwitch.INSTANCE.isEnabled());
        prefs("feature_settings").putBoolean("KEY_ENABLE_CHANNEL_GPU_OPT", true).commit();
        assertEquals(Boolean.TRUE, HotChannelGpuSwitch.INSTANCE.invoke());
        prefs("feature_settings").putBoolean("KEY_ENABLE_CHANNEL_GPU_OPT", false).commit();
        prefs("switch_config").putString("optHotChannelGpu", "true").commit();
        assertTrue(HotChannelGpuSwitch.INSTANCE.isEnabled());
    }

    @Test
    public void foldScreenAdaptationNeedsAFoldDeviceOrMateXAndNoDisable() {
        assertFalse(FeatureToggles.INSTANCE.isHuaweiFoldScreenAdaptationEnabled());
        prefs("switch_config").putString("isHuaWeiMateX", "true").commit();
        assertTrue(FeatureToggles.INSTANCE.isHuaweiFoldScreenAdaptationEnabled());
        prefs("switch_config").putString("enableHuaweiFoldScreenAdaptation", "false").commit();
        assertFalse(FeatureToggles.INSTANCE.isHuaweiFoldScreenAdaptationEnabled());
    }

    @Test
    public void cleanCacheDurationIsLazilyReadFromConfig() {
        prefs("switch_config").putString("cleanCacheFeedsDuration", "3600").commit();
        assertEquals(3600L, FeatureToggles.cleanCacheDurationSwitch.getValue());
    }
}
