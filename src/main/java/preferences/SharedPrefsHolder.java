/*
 * A static alias of PreferenceStore.preferences.
 */
package preferences;

import android.content.SharedPreferences;

import prefs.PreferenceStore;

/** The app's default preferences. */
public final class SharedPrefsHolder {
    /**
     * This is set once when the class initializes; a later reassignment in PreferenceStore is not
     * seen here.
     */
    public static final SharedPreferences prefs = PreferenceStore.preferences;

    private SharedPrefsHolder() {}
}
