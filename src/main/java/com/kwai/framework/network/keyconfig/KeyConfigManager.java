package com.kwai.framework.network.keyconfig;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kwai.framework.config.ConfigBase;

import appenv.AppEnv;
import quiz.QuizListener;
import startup.ConfigSupplier;
import webviewconfig.WebViewConfig;

/**
 * The key config service (service id 910572950): the key config section of the server's config is
 * kept as JSON in the "key_config" preference file ({@link #consume}); readers get it parsed once,
 * or a default config (all switches off) while none was received.
 */
public class KeyConfigManager extends ConfigBase<JsonObject> implements QuizListener {

    static final String PREFERENCE_NAME = "key_config";
    static final String KEY = "keyConfig";

    private WebViewConfig config;

    public KeyConfigManager() {
        super(ConfigSupplier.INSTANCE);
    }

    /** Saves the key config the server sent; readers see it from now on. */
    @Override
    public void consume(JsonObject keyConfig) {
        preferences().edit().putString(KEY, keyConfig.toString()).apply();
        synchronized (this) {
            config = parse(keyConfig.toString());
        }
    }

    @Override
    public synchronized WebViewConfig getConfig() {
        if (config == null) {
            config = parse(preferences().getString(KEY, null));
        }
        return config;
    }

    @Override
    public WebViewConfig getCurrentConfig() {
        return getConfig();
    }

    private WebViewConfig parse(String json) {
        WebViewConfig parsed = json == null ? null : ((Gson) getGson()).fromJson(json, WebViewConfig.class);
        return parsed == null ? new WebViewConfig() : parsed;
    }

    private static SharedPreferences preferences() {
        return AppEnv.getAppContext().getSharedPreferences(PREFERENCE_NAME, 0);
    }
}
