package pluginprefs;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;

/** The plugin framework's own preferences (new-user flag, test-log switch). */
public final class PluginPreferences {

    public static final SharedPreferences PREFERENCES =
            AppEnv.getContext().getSharedPreferences("plugin_preferences", Context.MODE_PRIVATE);

    /** PREFERENCES, as the plugin init names it. */
    public static final SharedPreferences preferences = PREFERENCES;

    private PluginPreferences() {
    }

    /** The source the user was reported as new from, null when none was reported. */
    public static String getReportedSource() {
        return PREFERENCES.getString("reportedSource", null);
    }
}
