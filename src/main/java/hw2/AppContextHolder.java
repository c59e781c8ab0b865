/*
 * A single eagerly made instance returns the application context, read from AppEnv on each call
 * rather than stored.
 */
package hw2;

import android.content.Context;

import appenv.AppEnv;

/** Hands out the application context. */
public final class AppContextHolder {

    private static final AppContextHolder INSTANCE = new AppContextHolder();

    private AppContextHolder() {
    }

    public static AppContextHolder instance() {
        return INSTANCE;
    }

    public Context appContext() {
        return AppEnv.getAppContext();
    }
}
