package startup;

import android.content.SharedPreferences;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kwai.framework.config.ConfigBase;

import java.util.Map;

/** The start-up section of the server's config: each value is saved, as JSON, in {@link StartupPreferences}. */
public final class StartupConfig extends ConfigBase<JsonObject> {
    public static final StartupConfig INSTANCE = new StartupConfig();

    private StartupConfig() {
        super(ConfigSupplier.INSTANCE);
    }

    @Override
    public void consume(JsonObject config) {
        SharedPreferences.Editor editor = StartupPreferences.preferences.edit();
        for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue().toString());
        }
        editor.apply();
    }
}
