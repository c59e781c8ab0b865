package appenv;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for code that has no context of its own. The Application sets it in its
 * onCreate with init; before that, getContext answers null.
 */
public final class AppEnv {

    /** Event handed to the flow-end listeners when a login has completed. */
    public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";

    /** The application; set by init. */
    public static Application APP;

    private static final AppEnv INSTANCE = new AppEnv();

    private AppEnv() {
    }

    /** The same lookups through an instance, as in AppEnv.get().getContext(). */
    public static AppEnv get() {
        return INSTANCE;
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

    /** Debug logs are on in a debuggable build. */
    public static boolean isDebugLogEnabled() {
        return APP != null && (APP.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
