package com.kwai.framework.config;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each config the server sends to every registered config section: the whole answer is read, with the
 * section's own Gson, as the type the section consumes (a JsonObject when the section names none).
 */
public class ConfigManager implements Consumer<JsonObject> {
    private final List<ConfigBase<?>> configs = new CopyOnWriteArrayList<>();
    private volatile JsonObject latestConfig;

    public void register(ConfigBase<?> config) {
        configs.add(config);
    }

    /** The last config received, or null before the first. */
    public JsonObject getLatestConfig() {
        return latestConfig;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void accept(JsonObject config) {
        latestConfig = config;
        for (ConfigBase section : configs) {
            try {
                Type type = configType(section.getClass());
                Object value = type == JsonObject.class ? config : ((Gson) section.getGson()).fromJson(config, type);
                if (value != null) {
                    section.consume(value);
                }
            } catch (Exception e) {
                // One failing section does not keep the config from the others.
                Log.e("ConfigManager", "config section " + section.getClass().getName() + " failed", e);
            }
        }
    }

    private static Type configType(Class<?> type) {
        for (Class<?> c = type; c != null && c != ConfigBase.class; c = c.getSuperclass()) {
            Type parent = c.getGenericSuperclass();
            if (parent instanceof ParameterizedType && ((ParameterizedType) parent).getRawType() == ConfigBase.class) {
                return ((ParameterizedType) parent).getActualTypeArguments()[0];
            }
        }
        return JsonObject.class;
    }
}
