package startup;

import android.content.SharedPreferences;

import app.json.JsonUtils;

/**
 * Holds the preferences file that startup-delivered settings are saved into.
 */
public final class StartupPreferences {
    public static final SharedPreferences preferences =
            (SharedPreferences) JsonUtils.getPreferences("StartupPreferenceHelper");
}
