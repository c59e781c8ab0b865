package com.kwai.sdk.switchconfig;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import appenv.AppEnv;

/**
 * Feature switches that the server hands out with the start-up config. The latest values are kept
 * in the "switch_config" preference file, one JSON value a key; a key with no value reads as the
 * caller's default.
 */
public class SwitchConfig {

    static final String PREFERENCE_NAME = "switch_config";
    static final SwitchConfig INSTANCE = new SwitchConfig();

    final Gson gson = new Gson();

    /** Whether the boolean switch key is on (off when unset). */
    public static boolean isEnabled(String key) {
        return isOn(key);
    }

    public static boolean isOn(String key) {
        return getInstance().getBooleanValue(key, false);
    }

    public static SwitchConfig getInstance() {
        return INSTANCE;
    }

    public static SwitchConfig get() {
        return INSTANCE;
    }

    /** The switches of one config source; all sources are kept in the one preference file. */
    public SwitchConfig source(String source) {
        return this;
    }

    SharedPreferences preferences() {
        return AppEnv.getAppContext().getSharedPreferences(PREFERENCE_NAME, 0);
    }

    public <T> T getValue(String key, Class<T> type, T defaultValue) {
        String json = preferences().getString(key, null);
        if (json == null) {
            return defaultValue;
        }
        T value = gson.fromJson(json, type);
        return value == null ? defaultValue : value;
    }

    /** The value of a generic type such as Map&lt;String, String&gt;, given as a Type. */
    public <T> T getValue(String key, java.lang.reflect.Type type, T defaultValue) {
        String json = preferences().getString(key, null);
        if (json == null) {
            return defaultValue;
        }
        T value = gson.fromJson(json, type);
        return value == null ? defaultValue : value;
    }

    public int getIntValue(String key, int defaultValue) {
        return getValue(key, Integer.class, defaultValue);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return getValue(key, Boolean.class, defaultValue);
    }

    public String getStringValue(String key, String defaultValue) {
        return getValue(key, String.class, defaultValue);
    }

    public long getLongValue(String key, long defaultValue) {
        return getValue(key, Long.class, defaultValue);
    }
}
