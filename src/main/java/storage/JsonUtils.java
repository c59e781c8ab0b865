package storage;

import android.content.Context;

import appenv.AppEnv;

/**
 * Opens the app's named preference files.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static Object getSharedPreferences(String name, int mode) {
        return AppEnv.getAppContext().getSharedPreferences(name, mode);
    }

    public static Object getPreferences(String name) {
        return getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The preference file of the given name, as an Object for callers that cast it. */
    public static Object get(String name) {
        return getPreferences(name);
    }
}
