/*
 * Opens preference files by name through the given context, passing the mode on to Android
 * unchanged.
 */
package sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens the app's named preference files. */
public final class SharedPreferencesFactory {

    private SharedPreferencesFactory() {
    }

    public static SharedPreferences obtain(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
