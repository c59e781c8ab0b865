/*
 * Exposes the SharedPreferences that JsonUtils.getPreferences returns for
 * "CoronaStartupPreference", fetched once when the class loads.
 */
package app.preferences;

import android.content.SharedPreferences;

import app.json.JsonUtils;

public final class CoronaStartupPreferences {
    public static final SharedPreferences preferences =
            (SharedPreferences) JsonUtils.getPreferences("CoronaStartupPreference");
}
