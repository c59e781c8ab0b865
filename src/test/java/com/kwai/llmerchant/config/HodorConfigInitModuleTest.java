package com.kwai.llmerchant.config;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.kwai.framework.init.FrameworkInit;
import com.kwai.video.cache.AwesomeCacheInitConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import appenv.AppEnv;

@RunWith(RobolectricTestRunner.class)
public class HodorConfigInitModuleTest {

    @Test
    public void startUpInitializesTheVideoCacheEvenWhenItsNativeLibraryIsMissing() {
        Application app = RuntimeEnvironment.getApplication();
        AppEnv.init(app);

        // There is no native cache library here: the loader reports the failure and start-up goes on.
        FrameworkInit.init(app, Collections.singletonList(new HodorConfigInitModule()));

        assertTrue(AwesomeCacheInitConfig.isInitialized());
    }
}
