/*
 * Checks the inference SDK config that the app's start hands to EveManager. The test polls until
 * the singleton holds a config, then asserts its global features, ignored events, providers, log
 * level and package source. The config is filled in by start-up work that does not run on the test
 * thread, so the wait has to come before any read.
 */
package com.kwai.sdk.eve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The inference SDK's config as the app's start (EveInitModule) hands it over. */
@RunWith(RobolectricTestRunner.class)
public class InitConfigTest {

    @Test
    public void startUpConfigKeepsItsEventsAndDefaults() throws Exception {
        // Polls every 50 ms for at most 200 tries, about 10 seconds. If no config arrives, the
        // next read returns null and the first assertion fails instead of hanging.
        for (int i = 0; i < 200 && EveManager.INSTANCE.getConfig() == null; i++) {
            Thread.sleep(50);
        }
        InitConfig config = EveManager.INSTANCE.getConfig();

        assertEquals(Collections.singletonList("EveGlobalFeatureCalculate"), config.getGlobalFeatures());
        assertEquals(Arrays.asList("data.type", "page", "refer_page"), config.getIgnoredEvents());
        // assertSame requires the provider to hand back the very store object the config holds,
        // not an equal one.
        assertSame(config.getFeatureStore(), config.getFeatureStoreProvider().getValue());
        assertFalse(config.getEnabledProvider().getValue());
        assertFalse(config.getCoverageStatsProvider().getValue().getEnabled());
        assertEquals(2, config.getLogLevel());
        assertEquals(EveTaskPackageSource.RecoServer, config.getPackageSource());
    }
}
