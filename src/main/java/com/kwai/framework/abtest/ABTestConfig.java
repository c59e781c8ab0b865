package com.kwai.framework.abtest;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import appenv.AppEnv;

/**
 * Experiment values that the server hands out with the start-up config, kept in the "abtest_config"
 * preference file as one JSON value a key. A key with no value reads as off (false, 0).
 */
public final class ABTestConfig {

    static final String PREFERENCE_NAME = "abtest_config";
    private static final Gson GSON = new Gson();

    private ABTestConfig() {
    }

    private static <T> T read(String key, Class<T> type, T defaultValue) {
        SharedPreferences preferences = AppEnv.getAppContext().getSharedPreferences(PREFERENCE_NAME, 0);
        String json = preferences.getString(key, null);
        T value = json == null ? null : GSON.fromJson(json, type);
        return value == null ? defaultValue : value;
    }

    public static boolean getBoolean(String key) {
        return read(key, Boolean.class, false);
    }

    /** The numeric value of the experiment key. */
    public static int getValue(String key) {
        return read(key, Integer.class, 0);
    }
}
