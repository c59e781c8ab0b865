/*
 * Obtains SharedPreferences by handing the context, name and mode to
 * PreferenceHelper.getSharedPreferences.
 */
package app.channel;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PreferenceHelper;

public final class PreferencesHelper {

    public static SharedPreferences getPreferences(PreferencesFactory factory, Context context,
            String name, int mode) {
        return PreferenceHelper.getSharedPreferences(context, name, mode);
    }
}
