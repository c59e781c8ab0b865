package com.kwai.video.hodor.util;

import com.google.gson.Gson;

/** JSON helpers of the Hodor download engine's config. */
public final class JsonHandler {
    private JsonHandler() {
    }

    /** A JSON array of strings, or null when the text is empty or not such an array. */
    public static String[] ParseJsonStringList(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, String[].class);
        } catch (RuntimeException e) {
            Timber.w("ParseJsonStringList failed: " + e);
            return null;
        }
    }
}
