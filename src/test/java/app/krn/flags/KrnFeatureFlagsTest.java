package app.krn.flags;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.kwai.sdk.switchconfig.SwitchConfig;

import eo.RuntimeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The KRN switches come from the app's switch config, with their defaults while it has none. */
@RunWith(RobolectricTestRunner.class)
public class KrnFeatureFlagsTest {

    @Test
    public void switchesFollowTheSwitchConfigAndKeepTheirDefaults() {
        assertTrue(KrnFeatureFlags.isFixSampleRatioEnabled());
        assertFalse(RuntimeConfig.instance.getConfig().getPreloadConfig().isEnabled());
        assertTrue(RuntimeConfig.instance.getFeatureSwitches().getAvailableGate().isEnabled());
        SwitchConfig.getInstance().consume(JsonParser.parseString(
                "{\"krn_fix_sample_ratio\":false,\"KdsPreloadEnable\":true,\"KdsKrnEnable\":false}").getAsJsonObject());
        try {
            assertFalse(KrnFeatureFlags.isFixSampleRatioEnabled());
            assertTrue(RuntimeConfig.instance.getConfig().getPreloadConfig().isEnabled());
            assertFalse(RuntimeConfig.instance.getFeatureSwitches().getAvailableGate().isEnabled());
        } finally {
            SwitchConfig.getInstance().consume(JsonParser.parseString(
                    "{\"krn_fix_sample_ratio\":null,\"KdsPreloadEnable\":null,\"KdsKrnEnable\":null}").getAsJsonObject());
        }
    }
}
