package init;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import manager.WarmupConfigManager;
import model.WarmupConfig;
import storage.JsonUtils;

/**
 * The warmup component (service -1480684455): answers the warmup config last saved under
 * "warmupConfig" in the default preferences.
 */
public class WarmupInitModule implements WarmupConfigManager {
    public static final String PREF_KEY_WARMUP_CONFIG = "warmupConfig";

    @Override
    public WarmupConfig getWarmupConfig() {
        SharedPreferences prefs = (SharedPreferences) JsonUtils.getPreferences("DefaultPreferenceHelper");
        String json = prefs.getString(PREF_KEY_WARMUP_CONFIG, "");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, WarmupConfig.class);
    }
}
