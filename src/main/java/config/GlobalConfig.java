package config;

import android.content.Context;

import appenv.AppEnv;
import build.BuildFlags;

/**
 * Process-wide values for code without a context of its own: the application context (taken from
 * AppEnv, which the Application sets before any of its users run), the debug switch, and the id of
 * this runtime, which names per-runtime files.
 */
public final class GlobalConfig {

    public static Context CONTEXT = AppEnv.getAppContext();

    public static final boolean DEBUG = BuildFlags.DEBUG;

    public static final String RUNTIME_ID = "com.kuaishou.llcrm";

    private GlobalConfig() {
    }
}
