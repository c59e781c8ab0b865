package runtimeconfig;

import com.google.gson.JsonParseException;
import com.kwai.sdk.switchconfig.SwitchConfig;

import java.lang.reflect.Type;

/**
 * The KRN runtime switches as delivered by the remote config: the app's switch config (startup and
 * heartbeat answers) read by key, each read falling back to its default when the key is absent or
 * holds another type.
 */
public class RuntimeConfig {

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = get(key, Boolean.class, defaultValue);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        Object value = get(key, Integer.class, defaultValue);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public Object get(String key, Type type, Object defaultValue) {
        try {
            return SwitchConfig.getInstance().getValue(key, type, defaultValue);
        } catch (JsonParseException | NumberFormatException | IllegalStateException e) {
            return defaultValue;
        }
    }
}
