/*
 * Wraps one SharedPreferences so that reads go through getInt and writes go through a wrapping
 * Editor. Nothing is stored until that Editor's commit or apply runs.
 */
package prefs;

import android.content.SharedPreferences;

import java.util.Set;

/** One preference file, read through it and written through its Editor. */
public final class Preferences {

    public final SharedPreferences sharedPreferences;

    public Preferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    /**
     * Each call wraps whatever editor the file's edit() returns, and changes collect there until
     * commit or apply.
     */
    public Editor edit() {
        return new Editor(sharedPreferences.edit());
    }

    /** An edit of the file; EditorUtils writes it. */
    public static final class Editor implements SharedPreferences.Editor {
        final SharedPreferences.Editor editor;

        Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        /**
         * Every put, remove and clear passes the change to the wrapped editor and returns this
         * wrapper, so a chain of calls keeps the Editor type and can be handed to EditorUtils.
         */
        @Override public Editor putString(String key, String value) { editor.putString(key, value); return this; }
        @Override public Editor putStringSet(String key, Set<String> values) { editor.putStringSet(key, values); return this; }
        @Override public Editor putInt(String key, int value) { editor.putInt(key, value); return this; }
        @Override public Editor putLong(String key, long value) { editor.putLong(key, value); return this; }
        @Override public Editor putFloat(String key, float value) { editor.putFloat(key, value); return this; }
        @Override public Editor putBoolean(String key, boolean value) { editor.putBoolean(key, value); return this; }
        @Override public Editor remove(String key) { editor.remove(key); return this; }
        @Override public Editor clear() { editor.clear(); return this; }
        /**
         * commit writes synchronously and returns whether the values were stored; apply returns at
         * once and writes in the background.
         */
        @Override public boolean commit() { return editor.commit(); }
        @Override public void apply() { editor.apply(); }
    }
}
