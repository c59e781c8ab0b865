package app.krn.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import config.ConfigHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtimeconfig.RuntimeConfig;

@RunWith(RobolectricTestRunner.class)
public class KrnFeatureFlagsTest {

    @Test
    public void switchesComeFromTheRuntimeConfigWithTheirDefaults() {
        ConfigHolder.holder.set(new ConfigHolder(new RuntimeConfig(JsonParser.parseString(
                "{\"kdsEnableLeakDetector\":true,\"KdsMaxSharedRuntimeNum\":5,"
                        + "\"KdsEnableShareRuntime\":[{\"bundleIds\":[\"shop\"]}],"
                        + "\"krnLimitJsExecutor\":\"many\"}").getAsJsonObject())));
        assertTrue(KrnFeatureFlags.isLeakDetectorEnabled());
        assertEquals(5, KrnFeatureFlags.getMaxSharedRuntimeNum());
        assertEquals("shop", KrnFeatureFlags.getShareRuntimes().get(0).bundleIds.get(0));
        assertEquals(0, KrnFeatureFlags.getLimitJsExecutor());
        assertFalse(KrnFeatureFlags.isDelayDestroyEngineEnabled());
    }
}
