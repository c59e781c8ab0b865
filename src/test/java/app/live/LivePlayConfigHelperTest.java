package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kuaishou.android.live.model.QLivePlayConfig;
import com.kwai.video.waynelive.qosmoniter.QosMonitorConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class LivePlayConfigHelperTest {

    @Test
    public void storedRetryConfigAndClientIdDecideThePlayerSettings() {
        PreferenceStore.preferences.edit().putString("liveRetryConfig",
                new String("{\"emptyReadSizeDuration\":5,\"autoSwitchCDNEnabled\":true,\"stalledDurationInOneMinute\":12}")).commit();
        try {
            QosMonitorConfig monitor = LivePlayConfigHelper.buildQosMonitorConfig();
            assertEquals(5, monitor.mEmptyReadSizeDurationSec);
            assertTrue(monitor.mEnableAutoSwitchCDN);
            assertEquals(12, monitor.mStalledDurationSecInOneMinute);
        } finally {
            PreferenceStore.preferences.edit().remove("liveRetryConfig").commit();
        }

        QLivePlayConfig config = new QLivePlayConfig();
        config.mStat = new QLivePlayConfig.Stat();
        config.mStat.mClientId = "PC";
        assertTrue(LivePlayConfigHelper.isHardwareDecodingEnabled(config));
        config.mStat.mClientId = "ANDROID";
        assertFalse(LivePlayConfigHelper.isHardwareDecodingEnabled(config));
    }
}
