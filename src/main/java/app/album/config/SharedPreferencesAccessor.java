/*
 * Lists the keys of a SharedPreferences instance and opens preferences by name and mode through
 * PreferenceHelper.
 */
package app.album.config;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PreferenceHelper;

import java.util.Set;

/**
 * SharedPreferences 访问者实现
 * 提供偏好设置访问
 */
public final class SharedPreferencesAccessor implements PreferenceAccessor {

    @Override
    public Set<String> getPreferenceKeys(SharedPreferences sharedPreferences) {
        // Keys come from the map returned by getAll, so a preferences file with no entries yields
        // an empty set.
        return sharedPreferences.getAll().keySet();
    }

    @Override
    public SharedPreferences openPreferences(Context context, String name, int mode) {
        return PreferenceHelper.getSharedPreferences(context, name, mode);
    }
}
