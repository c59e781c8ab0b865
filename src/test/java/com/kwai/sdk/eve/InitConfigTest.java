package com.kwai.sdk.eve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InitConfigTest {
    @Test
    public void builderDefaultsFillTheConfig() {
        InitConfig config = new InitConfig.Builder(RuntimeEnvironment.getApplication())
                .setIgnoredEvents(Collections.singletonList("page"))
                .build();

        assertEquals(Collections.singletonList("EveGlobalFeatureCalculate"), config.getGlobalFeatures());
        assertEquals(Collections.singletonList("page"), config.getIgnoredEvents());
        assertSame(config.getFeatureStore(), config.getFeatureStoreProvider().getValue());
        assertFalse(config.getEnabledProvider().getValue());
        assertFalse(config.getCoverageStatsProvider().getValue().getEnabled());
        assertEquals(2, config.getLogLevel());
        assertEquals(EveTaskPackageSource.RecoServer, config.getPackageSource());
    }
}
