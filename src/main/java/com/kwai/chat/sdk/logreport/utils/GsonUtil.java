package com.kwai.chat.sdk.logreport.utils;

import com.google.gson.Gson;

/** The IM SDK's one Gson: JSON for retry payloads, configs and report fields. */
public final class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
