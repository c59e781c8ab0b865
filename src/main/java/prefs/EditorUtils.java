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
}
