package editor;

import android.content.SharedPreferences;

/** Commits preference edits. */
public final class EditorUtils {
    /** Writes the edit in the background; readers of the same preferences see it at once. */
    public static void async(SharedPreferences.Editor editor) {
        editor.apply();
    }

    /** Same as {@link #async}: callers under either name write in the background. */
    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
