package preference;

import android.content.Context;

import appenv.AppEnv;

/** Looks up the app's named preference stores. */
public final class JsonUtils {

    private JsonUtils() {
    }

    /** The SharedPreferences stored under name. */
    public static Object getPreferences(String name) {
        return AppEnv.APP.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
