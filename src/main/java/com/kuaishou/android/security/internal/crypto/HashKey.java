/*
 * Immutable holder of one key string, made only through of and read back unchanged by getKey.
 */
package com.kuaishou.android.security.internal.crypto;

/** Crypto handle wrapping the provider key. */
public final class HashKey {
    private final String key;

    private HashKey(String key) {
        this.key = key;
    }

    public static HashKey of(String key) {
        return new HashKey(key);
    }

    public String getKey() {
        return key;
    }
}
