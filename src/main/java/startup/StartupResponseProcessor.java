package startup;

import android.content.SharedPreferences;

import com.google.gson.JsonObject;

import diffinfo.DiffInfo;
import startupdiff.DiffInfoProvider;

/**
 * Keeps the diff mark ("diffInfo") and time ("ts") of the last startup config the server sent, which the next
 * request sends back so the server can tell what the client holds.
 */
public final class StartupResponseProcessor implements DiffInfoProvider {
    static final String KEY_DIFF = "startupDiffInfo";
    static final String KEY_TS = "startupDiffTs";

    @Override
    public DiffInfo getDiffInfo() {
        SharedPreferences preferences = StartupPreferences.preferences;
        return new DiffInfo(preferences.getString(KEY_DIFF, ""), preferences.getLong(KEY_TS, 0L));
    }

    @Override
    public JsonObject apply(JsonObject config) {
        if (config.has("diffInfo") && config.get("diffInfo").isJsonPrimitive()) {
            long ts = config.has("ts") ? config.get("ts").getAsLong() : System.currentTimeMillis();
            StartupPreferences.preferences.edit()
                    .putString(KEY_DIFF, config.get("diffInfo").getAsString())
                    .putLong(KEY_TS, ts)
                    .apply();
        }
        return config;
    }
}
