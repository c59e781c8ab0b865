/*
 * Reads the stored "MultiRateConfig" text from a shared preferences file and parses it as JSON
 * into a QualityConfig, using the Type the caller supplies.
 */
package app.player2;

import android.content.SharedPreferences;

import java.lang.reflect.Type;

import app.json.JsonUtils;
import app.quality.QualityConfig;

public final class MultiRateConfigs {
    public static final SharedPreferences preferences = (SharedPreferences) JsonUtils.getPreferences("DefaultPreferenceHelper");

    public static QualityConfig getMultiRateConfig(Type type) {
        // A missing key yields the literal text "null", which is then passed to the JSON parser.
        String preferenceValues = MultiRateConfigs.preferences.getString("MultiRateConfig", "null");
        return (preferenceValues == null || preferenceValues == "") ? null : (QualityConfig) JsonUtils.fromJson(preferenceValues, type);
    }
}
