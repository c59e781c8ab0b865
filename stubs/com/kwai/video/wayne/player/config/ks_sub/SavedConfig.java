package com.kwai.video.wayne.player.config.ks_sub;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the video player SDK's saved sub-configs: saveConfig keeps each config's values as JSON, per
 * config class, where the SDK's player would read them when it builds a player.
 */
public abstract class SavedConfig {
    private static final Gson GSON = new Gson();
    private static final Map<String, String> SAVED = new ConcurrentHashMap<>();

    public void saveConfig() {
        SAVED.put(getClass().getName(), GSON.toJson(this));
    }

    /** The JSON last saved for a config class, or null before its first save. */
    public static String savedJson(Class<? extends SavedConfig> configClass) {
        return SAVED.get(configClass.getName());
    }
}
