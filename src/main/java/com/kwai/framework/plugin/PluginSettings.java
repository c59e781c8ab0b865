/*
 * Keeps the plugin framework's settings in one SharedPreferences. Each base config and the
 * high-priority init config is stored as a Gson JSON string under its own key, and the two loader
 * switches are stored as booleans. Getters decode the JSON on every call, so changing a returned
 * object stores nothing until it is passed back to a setter. A config set to null has its key
 * removed, and the matching getter then returns null.
 */
package com.kwai.framework.plugin;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import p11.PanelHolderProvider;

/** The plugin framework's stored settings: base configs, the high-priority init config and loader switches. */
public class PluginSettings {

    /**
     * One Gson with no registered adapters, so fields are matched to JSON keys by their Java
     * names.
     */
    private static final Gson GSON = new Gson();

    private final SharedPreferences preferences;

    public PluginSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public BaseConfig getBaseConfig() {
        return read("BaseConfig", BaseConfig.class);
    }

    /** null removes the stored config. */
    public void setBaseConfig(BaseConfig config) {
        write("BaseConfig", config);
    }

    public BaseConfig getLatestPassedBaseConfig() {
        return read("LatestPassedBaseConfig", BaseConfig.class);
    }

    public void setLatestPassedBaseConfig(BaseConfig config) {
        write("LatestPassedBaseConfig", config);
    }

    /** The base config that ships with (or was first enabled by) this app version. */
    public BaseConfig getDefaultBaseConfig() {
        return read("DefaultBaseConfig", BaseConfig.class);
    }

    public void setDefaultBaseConfig(BaseConfig config) {
        write("DefaultBaseConfig", config);
    }

    /** The base config of a running experiment. */
    public BaseConfig getExpBaseConfig() {
        return read("ExpBaseConfig", BaseConfig.class);
    }

    public void setExpBaseConfig(BaseConfig config) {
        write("ExpBaseConfig", config);
    }

    public PanelHolderProvider getInitHighPrioConfig() {
        return read("InitHighPrioConfig", PanelHolderProvider.class);
    }

    public void setInitHighPrioConfig(PanelHolderProvider config) {
        write("InitHighPrioConfig", config);
    }

    public boolean isUsePathClassLoader() {
        // A key that was never written reads as false.
        return preferences.getBoolean("UsePathClassLoader", false);
    }

    public void setUsePathClassLoader(boolean use) {
        preferences.edit().putBoolean("UsePathClassLoader", use).apply();
    }

    public boolean isHostLibraryFirst() {
        // Unlike the class-loader switch, a key that was never written reads as true.
        return preferences.getBoolean("HostLibraryFirst", true);
    }

    public void setHostLibraryFirst(boolean first) {
        preferences.edit().putBoolean("HostLibraryFirst", first).apply();
    }

    /**
     * An absent key returns null without touching Gson. Otherwise each call parses anew, so two
     * reads give two distinct objects.
     */
    private <T> T read(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : GSON.fromJson(json, type);
    }

    private void write(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        // Null removes the key instead of storing a JSON null, so read finds no string and returns
        // null.
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, GSON.toJson(value));
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }
}
