/*
 * Reads and writes ints in one private preferences file of the storage module. Each call looks the
 * file up again through the given Context. Writes use apply, so they reach disk asynchronously.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The storage module's own preferences.
 */
public final class PreferenceHelper {
    private PreferenceHelper() {}

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("storage_preferences", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }
}
