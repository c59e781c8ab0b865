/*
 * Checks that slot 84 of the init module registry yields nothing on a non-debuggable install and
 * FloatToolsInitModule once FLAG_DEBUGGABLE is set.
 */
package com.kwai.framework.ui.effictools;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.init.InitModuleRegistry;

/** Slot 84 of the app's start gives the float tools module only on a debuggable install. */
@RunWith(RobolectricTestRunner.class)
public class FloatToolsInitModuleTest {

    @Test
    public void onlyADebuggableInstallGetsTheModule() {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        // Saves the flags, because the ApplicationInfo is the application's own object and the
        // change would outlast this test.
        int flags = info.flags;
        assertNull(InitModuleRegistry.createModule(84));
        // `createModule` reads the flag on each call, so setting it here changes only the next
        // result.
        info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            assertTrue(InitModuleRegistry.createModule(84) instanceof FloatToolsInitModule);
        } finally {
            info.flags = flags;
        }
    }
}
