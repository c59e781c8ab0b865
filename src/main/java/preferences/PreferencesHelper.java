/*
 * Passes the name and mode straight to Context.getSharedPreferences.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens the app's preference files. */
public final class PreferencesHelper {
    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
