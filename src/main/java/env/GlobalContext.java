package env;

import android.content.Context;

import appenv.AppEnv;

/**
 * Gives the application context to code that has none at hand.
 */
public final class GlobalContext {
    public static final GlobalContext INSTANCE = new GlobalContext();

    public static GlobalContext getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppEnv.getAppContext();
    }
}
