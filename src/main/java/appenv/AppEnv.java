package appenv;

import android.app.Application;
import android.content.Context;
import android.os.Build;

/**
 * Holds the application for code that has no context of its own. The Application sets it in its
 * onCreate with init; before that, getContext answers null.
 */
public final class AppEnv {

    /** Event handed to the flow-end listeners when a login has completed. */
    public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";

    /** The application; set by init. */
    public static Application APP;

    /** The device's build id and model, which device checks match against. */
    public static String buildId = Build.ID;
    public static String model = Build.MODEL;

    /** The key a device check caches its result under; empty until one is set. */
    public static String cacheKey = "";

    private AppEnv() {
    }

    public static void init(Application application) {
        APP = application;
    }

    public static Application getApplication() {
        return APP;
    }

    public static Context getContext() {
        return APP;
    }

    public static Context getAppContext() {
        return APP;
    }
}
