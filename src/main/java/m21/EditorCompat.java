package m21;

import android.content.SharedPreferences;

/** Writes preference edits in the background. */
public final class EditorCompat {
    private EditorCompat() {
    }

    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
