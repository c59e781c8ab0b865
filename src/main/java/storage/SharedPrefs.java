/*
 * Thin layer over named SharedPreferences files opened with mode 0 through PreferenceHelper.
 * CacheStore and PrefsWriter use it for single-string reads and map-based string writes.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import prefs.EditorUtils;
import prefs.PreferenceHelper;

public final class SharedPrefs {
    public static String getString3(Context context, String prefsName, String key, String defaultValue) {
        return PreferenceHelper.getSharedPreferences(context, prefsName, 0).getString(key, defaultValue);
    }

    public static void putAll(Context context, String prefsName, Map<String, String> map) {
        SharedPreferences.Editor edit = PreferenceHelper.getSharedPreferences(context, prefsName, 0).edit();
        // A null editor skips the write silently. Otherwise every map entry is put, then committed
        // once through EditorUtils.apply.
        if (edit != null) {
            for (String key : map.keySet()) {
                edit.putString(key, map.get(key));
            }
            EditorUtils.apply(edit);
        }
    }
}
