package app.zalnedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appenv.AppEnv;
import tkconfig.CommonParams;

@RunWith(RobolectricTestRunner.class)
public class CommonParamsProviderTest {
    @Test
    public void engineGetsTheAppsParamsAndTheDefaultPreferencesForAnEmptyName() {
        CommonParamsProvider provider = new CommonParamsProvider();
        CommonParams params = provider.getCommonParams();
        assertSame(RuntimeEnvironment.getApplication(), params.getContext());
        assertEquals(AppEnv.channel, params.getAppChannel());

        provider.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("k", "v").commit();
        assertEquals("v", RuntimeEnvironment.getApplication()
                .getSharedPreferences("DefaultPreferenceHelper", Context.MODE_PRIVATE).getString("k", null));
    }
}
