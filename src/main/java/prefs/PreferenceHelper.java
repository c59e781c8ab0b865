/*
 * Returns the named preference file of the given context in the given mode by passing straight
 * through to Context.getSharedPreferences.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens the app's named preference files. */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
