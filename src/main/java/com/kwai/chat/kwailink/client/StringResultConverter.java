package com.kwai.chat.kwailink.client;

/** Reads the answer of a remote link call as text (null stays null). */
public final class StringResultConverter {
    public static final StringResultConverter INSTANCE = new StringResultConverter();

    public String convert(Object result) {
        return result == null ? null : String.valueOf(result);
    }
}
