package com.velbeno.gifshow.util;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;
import com.velbeno.utility.SystemUtil;

/**
 * Developer switches for on-demand plugins (set from the debug tools in debug builds): mock the
 * install of the listed modules (comma separated), fail the first mockFailCount installs, and end
 * the process when an install fails. All are off unless set.
 */
public final class AsyncPluginDevUtil {
    public static final Companion Companion = new Companion();
    static final String PREFS = "async_plugin_dev";

    public static String mockModuleNames = "";
    public static int mockFailCount;
    public static boolean mockFailEnabled;
    public static boolean exitOnFailure;

    static {
        Context context = AppEnv.getAppContext();
        if (context != null && SystemUtil.isDebugBuild()) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            mockModuleNames = prefs.getString("mock_modules", "");
            mockFailCount = prefs.getInt("mock_fail_count", 0);
            mockFailEnabled = prefs.getBoolean("mock_fail", false);
            exitOnFailure = prefs.getBoolean("exit_on_failure", false);
        }
    }

    private AsyncPluginDevUtil() {
    }

    /** Under the dev switch a failed install ends the process, so the failure cannot go unseen. */
    public static boolean shouldExitOnFailure(AsyncPluginLoadException exception) {
        return Companion.isEnabled() && exitOnFailure;
    }

    public static final class Companion {
        /** The mock install is used once any module is listed for it. */
        public boolean isEnabled() {
            return mockModuleNames != null && !mockModuleNames.isEmpty();
        }
    }

    /** The failure a mocked install throws. */
    public static final class MockFailException extends RuntimeException {
        public MockFailException(String message) {
            super(message);
        }
    }
}
