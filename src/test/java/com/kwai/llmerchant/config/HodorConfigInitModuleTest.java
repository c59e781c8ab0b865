package com.kwai.llmerchant.config;

import static org.junit.Assert.assertTrue;

import com.kwai.video.cache.AwesomeCacheInitConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HodorConfigInitModuleTest {

    @Test
    public void startUpInitializesTheVideoCacheEvenWhenItsNativeLibraryIsMissing() throws Exception {
        // There is no native cache library here: the loader reports the failure and the app's start goes on.
        for (int i = 0; i < 100 && !AwesomeCacheInitConfig.isInitialized(); i++) {
            Thread.sleep(50);
        }
        assertTrue(AwesomeCacheInitConfig.isInitialized());
    }
}
