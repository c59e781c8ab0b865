/*
 * SharedPrefsProvider that ignores the context, name and mode it is given. It opens the
 * preferences file named dva in mode 0 (private) using the store's own context.
 */
package app.plugin.repository;

import android.content.Context;
import android.content.SharedPreferences;

import preferences.PreferencesHelper;

import com.kwai.plugin.dva.repository.store.PluginStore;

/**
 * SharedPrefs provider with redirection, currently store everything in same file.
 */
public final class PluginSharedPrefsProvider implements SharedPrefsProvider {
    public final PluginStore store;

    public PluginSharedPrefsProvider(PluginStore store) {
        this.store = store;
    }

    @Override
    public final SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return PreferencesHelper.getSharedPreferences(store.context, "dva", 0);
    }
}
