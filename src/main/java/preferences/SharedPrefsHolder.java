package preferences;

import android.content.SharedPreferences;

import prefs.PreferenceHolder;

/** The app's default preferences. */
public final class SharedPrefsHolder {
    public static final SharedPreferences prefs = PreferenceHolder.PREFERENCES;

    private SharedPrefsHolder() {}
}
