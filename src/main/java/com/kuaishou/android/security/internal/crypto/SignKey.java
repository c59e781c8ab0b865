/*
 * Immutable holder of one key string, made only through of and read back unchanged by getKey.
 */
package com.kuaishou.android.security.internal.crypto;

/** Crypto handle wrapping the provider key. */
public final class SignKey {
    private final String key;

    private SignKey(String key) {
        this.key = key;
    }

    public static SignKey of(String key) {
        return new SignKey(key);
    }

    public String getKey() {
        return key;
    }
}
