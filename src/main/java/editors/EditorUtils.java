package editors;

import android.content.SharedPreferences;

/** Preference edits are written in the background. */
public final class EditorUtils {

    private EditorUtils() {
    }

    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
