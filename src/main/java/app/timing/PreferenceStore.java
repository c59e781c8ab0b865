/*
 * Base class for typed writes into a SharedPreferences that the subclass provides. put chooses the
 * editor method from the value's runtime type, then hands the editor to EditorUtils.apply.
 */
package app.timing;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;
import prefs.EditorUtils;
import app.text.TextUtils2;

public abstract class PreferenceStore {
    public abstract SharedPreferences preferences();

    public final <T> void put(String key, T value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, PreferenceStore.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        // Blank keys are rejected before any editor is opened.
        if (TextUtils2.isBlank(key)) {
            throw new IllegalArgumentException("pref key is empty");
        }
        SharedPreferences.Editor editor = preferences().edit();

        // A null value deletes the key instead of storing anything.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types are stored as toString text, so the Double 1.5 becomes the string "1.5"
            // and has to be read back with getString.
            editor.putString(key, value.toString());
        }
        EditorUtils.apply(editor);
    }
}
