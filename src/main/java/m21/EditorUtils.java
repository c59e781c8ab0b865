package m21;

import android.content.SharedPreferences;

/** Saves preference edits. */
public final class EditorUtils {

    private EditorUtils() {
    }

    /** Writes the edits in the background. */
    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
