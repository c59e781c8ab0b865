package configstore;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import params.BaseParams;

/**
 * One stored config value, kept as JSON and read as the type the caller asks for.
 */
public class ConfigItem {
    static final Gson GSON = new Gson();

    final String json;
    final BaseParams params;

    public ConfigItem(String json, BaseParams params) {
        this.json = json;
        this.params = params;
    }

    /** The value as the given type; defaultValue when the JSON is null or unreadable as that type. */
    public Object getValue(Type type, Object defaultValue) {
        try {
            Object value = GSON.fromJson(json, type);
            return value == null ? defaultValue : value;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public BaseParams getParams() {
        return params;
    }
}
