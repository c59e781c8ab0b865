package qc3;

import android.content.Context;

import appenv.AppEnv;

/**
 * Process-wide values for code without a context of its own: the application context, taken from
 * AppEnv, which the Application sets before any of its users run.
 */
public final class GlobalConfig {

    public static Context CONTEXT = AppEnv.getAppContext();

    private GlobalConfig() {
    }
}
