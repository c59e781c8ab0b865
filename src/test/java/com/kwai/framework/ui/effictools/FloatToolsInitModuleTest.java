package com.kwai.framework.ui.effictools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.sdk.etools_api.IDayNightSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import daynight.DayNightUrlHelper;
import floattools.DefaultDayNightSetting;

@RunWith(RobolectricTestRunner.class)
public class FloatToolsInitModuleTest {

    @Test
    public void releaseInitSkipsTheToolsAndTheDefaultSettingFollowsTheNightTheme() {
        FloatToolsInitModule module = new FloatToolsInitModule();
        assertEquals(23, module.getPriority());
        module.onInit();
        IDayNightSetting setting = module.initDaynightSetting();
        assertTrue(setting instanceof DefaultDayNightSetting);
        assertEquals(DayNightUrlHelper.isNightMode(), setting.isNightMode());
    }
}
