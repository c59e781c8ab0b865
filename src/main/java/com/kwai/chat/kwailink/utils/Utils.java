package com.kwai.chat.kwailink.utils;

/** Helpers of the long link. */
public final class Utils {
    private Utils() {
    }

    /** text, or "" when it is null. */
    public static String getStringNotNull(String text) {
        return text == null ? "" : text;
    }
}
