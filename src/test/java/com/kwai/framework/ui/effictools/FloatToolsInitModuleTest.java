package com.kwai.framework.ui.effictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;

import com.kwai.sdk.etools_api.IDayNightSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.init.InitModuleRegistry;
import daynight.DayNightUrlHelper;
import floattools.DefaultDayNightSetting;

/** Slot 84 gives the float tools module only on a debuggable install; in a release build its init skips the tools. */
@RunWith(RobolectricTestRunner.class)
public class FloatToolsInitModuleTest {

    @Test
    public void debuggableInstallGetsTheModuleAndTheDefaultSettingFollowsTheNightTheme() {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        int flags = info.flags;
        assertNull(InitModuleRegistry.createModule(84));
        info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            FloatToolsInitModule module = (FloatToolsInitModule) InitModuleRegistry.createModule(84);
            assertEquals(23, module.getPriority());
            module.onInit();
            IDayNightSetting setting = module.initDaynightSetting();
            assertTrue(setting instanceof DefaultDayNightSetting);
            assertEquals(DayNightUrlHelper.isNightMode(), setting.isNightMode());
        } finally {
            info.flags = flags;
        }
    }
}
