package com.kwai.sdk.switchconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Feature switches of the app by key, as the switch config server hands them out; a switch the
 * server has not given reads as its default.
 */
public class SwitchConfig {
    public static final SwitchConfig INSTANCE = new SwitchConfig();

    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public static SwitchConfig getInstance() {
        return INSTANCE;
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
