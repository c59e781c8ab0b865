package com.kwai.sdk.switchconfig;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kwai.framework.config.ConfigBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import appenv.AppEnv;
import configstore.ConfigGroup;
import configstore.ConfigGroupListener;
import configstore.ConfigItem;
import startup.ConfigSupplier;

/**
 * Feature switches that the server hands out with the start-up config. The latest values are kept
 * in the "switch_config" preference file, one JSON value a key; a key with no value reads as the
 * caller's default. A named group keeps its switches in "switch_config_" + its name. As a config
 * section it takes the switches of the server's config payload ({@link #consume}).
 */
public class SwitchConfig extends ConfigBase<JsonObject> implements ConfigGroup {

    static final String PREFERENCE_NAME = "switch_config";
    static final SwitchConfig INSTANCE = new SwitchConfig();

    final Gson gson = new Gson();
    final String group;
    final Map<String, SwitchConfig> groups = new HashMap<>();
    final Map<String, List<ConfigGroupListener>> listeners = new HashMap<>();
    SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    SwitchConfig() {
        this(null);
    }

    SwitchConfig(String group) {
        super(ConfigSupplier.INSTANCE);
        this.group = group;
    }

    /** Saves each switch of the payload as its JSON value; switches not in the payload keep theirs. */
    @Override
    public void consume(JsonObject switches) {
        SharedPreferences.Editor editor = preferences().edit();
        for (Map.Entry<String, JsonElement> entry : switches.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue().toString());
        }
        editor.apply();
    }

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
        String name = group == null ? PREFERENCE_NAME : PREFERENCE_NAME + "_" + group;
        return AppEnv.getAppContext().getSharedPreferences(name, 0);
    }

    /** The switches of the named group. */
    public synchronized SwitchConfig getGroup(String name) {
        SwitchConfig config = groups.get(name);
        if (config == null) {
            config = new SwitchConfig(name);
            groups.put(name, config);
        }
        return config;
    }

    @Override
    public ConfigItem getItem(String key) {
        String json = preferences().getString(key, null);
        return json == null ? null : new ConfigItem(json, null);
    }

    /** Tells the listener of each later change of key, with the new item. */
    @Override
    public synchronized void addListener(String key, ConfigGroupListener listener) {
        List<ConfigGroupListener> keyListeners = listeners.get(key);
        if (keyListeners == null) {
            keyListeners = new ArrayList<>();
            listeners.put(key, keyListeners);
        }
        keyListeners.add(listener);
        if (preferenceListener == null) {
            preferenceListener = (preferences, changedKey) -> notifyChanged(changedKey);
        }
        preferences().registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    void notifyChanged(String key) {
        List<ConfigGroupListener> keyListeners;
        synchronized (this) {
            List<ConfigGroupListener> registered = listeners.get(key);
            if (registered == null) {
                return;
            }
            keyListeners = new ArrayList<>(registered);
        }
        ConfigItem item = getItem(key);
        for (ConfigGroupListener listener : keyListeners) {
            listener.onChanged(group, item);
        }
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

    public boolean getBoolean(String key, boolean defaultValue) {
        return getBooleanValue(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return getLongValue(key, defaultValue);
    }
}
