package pluginprefs;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;

/** The plugin framework's own preferences (new-user flag, test-log switch). */
public final class PluginPreferences {

    public static final SharedPreferences PREFERENCES =
            AppEnv.getContext().getSharedPreferences("plugin_preferences", Context.MODE_PRIVATE);

    private PluginPreferences() {
    }
}
