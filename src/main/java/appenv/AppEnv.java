package appenv;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

/**
 * Holds the application for code that has no context of its own. The Application sets it in its
 * onCreate with init; before that, getContext answers null.
 */
public final class AppEnv {

    /** Event handed to the flow-end listeners when a login has completed. */
    public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";

    /** The application; set by init. */
    public static Application APP;

    /** The application as a context; set by init. */
    public static Context CONTEXT;

    /** This device's id, read from the system by init. */
    public static String deviceId;

    /** Name of the app's own preference file. */
    public static String preferenceName = "DefaultPreferenceHelper";

    private AppEnv() {
    }

    public static void init(Application application) {
        APP = application;
        CONTEXT = application;
        deviceId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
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
