package app.testconfig;

import android.content.Context;

import appenv.AppEnv;
import com.velbeno.utility.SystemUtil;

/** Test switches set from the debug tools; a release build always gets the default. */
public final class TestConfig {
    static final String PREFS = "test_config";

    private TestConfig() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        Context context = AppEnv.getAppContext();
        if (context == null || !SystemUtil.isDebugBuild()) {
            return defaultValue;
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }
}
