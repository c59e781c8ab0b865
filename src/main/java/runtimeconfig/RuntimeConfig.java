package runtimeconfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * The KRN runtime switches as delivered by the remote config: one JSON object read by key, each
 * read falling back to its default when the key is absent or holds another type.
 */
public class RuntimeConfig {
    private static final Gson GSON = new Gson();

    private final JsonObject values;

    public RuntimeConfig(JsonObject values) {
        this.values = values;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = get(key, Boolean.class, defaultValue);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        Object value = get(key, Integer.class, defaultValue);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public Object get(String key, Type type, Object defaultValue) {
        JsonElement element = values.get(key);
        if (element == null || element.isJsonNull()) {
            return defaultValue;
        }
        try {
            Object value = GSON.fromJson(element, type);
            return value != null ? value : defaultValue;
        } catch (JsonParseException | NumberFormatException | IllegalStateException e) {
            return defaultValue;
        }
    }
}
