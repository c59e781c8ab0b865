package prefs;

import android.content.SharedPreferences;

/**
 * Writes preference edits.
 */
public final class EditorUtils {

    private EditorUtils() {
    }

    /** Writes the edit in the background. */
    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }

    /** Writes the edit now and tells whether it was stored. */
    public static boolean commit(SharedPreferences.Editor editor) {
        return editor.commit();
    }

    /** Writes the edit in the background, as apply does. */
    public static void save(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
