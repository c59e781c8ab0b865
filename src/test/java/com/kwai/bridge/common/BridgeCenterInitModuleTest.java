/*
 * Checks that the app's start registers BridgeCenterInitModule at slot 97 and that the bridge
 * center ends up with a bridge config. The config is set off the main thread, so the test polls
 * for it while running the main looper.
 */
package com.kwai.bridge.common;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.bridge.BridgeCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.init.InitModuleRegistry;

/** The app's start inits the bridge center off the main thread, before any page calls a bridge. */
@RunWith(RobolectricTestRunner.class)
public class BridgeCenterInitModuleTest {

    @Test
    public void theStartInitsTheBridgeCenter() throws InterruptedException {
        assertTrue(InitModuleRegistry.createModule(97) instanceof BridgeCenterInitModule);
        // Up to 500 rounds of 10 ms, about 5 seconds. Each round idles the main looper so work
        // that the init posts back to the main thread can run.
        for (int i = 0; i < 500 && BridgeCenter.INSTANCE.getBridgeConfig() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(BridgeCenter.INSTANCE.getBridgeConfig());
    }
}
