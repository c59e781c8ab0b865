package com.kwai.framework.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import startup.ConfigSupplier;
import startup.StartupPreferences;

/**
 * A config section named by one key of the startup config: keeps the latest value the server sent under that
 * key; before one arrives in this run it is read back from the saved startup config.
 */
public abstract class StartupSectionConsumer extends ConfigBase<JsonObject> {
    private final String key;
    private volatile JsonElement section;

    protected StartupSectionConsumer(String key) {
        super(ConfigSupplier.INSTANCE);
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public void consume(JsonObject config) throws Exception {
        if (config.has(key)) {
            section = config.get(key);
            onSection(section);
        }
    }

    /** Called with each new value of the section. */
    protected void onSection(JsonElement value) throws Exception {
    }

    /** The section's value, or null when the server never sent it. */
    public JsonElement getSection() {
        JsonElement value = section;
        if (value == null) {
            String saved = StartupPreferences.preferences.getString(key, null);
            value = saved == null ? null : JsonParser.parseString(saved);
        }
        return value;
    }
}
