package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens a preferences file of the app by name and mode. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static SharedPreferences getPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
