/*
 * Immutable holder of one key string, made only through of and read back unchanged by getKey.
 */
package com.kuaishou.android.security.internal.crypto;

/** Crypto handle wrapping the provider key. */
public final class CipherKey {
    private final String key;

    private CipherKey(String key) {
        this.key = key;
    }

    public static CipherKey of(String key) {
        return new CipherKey(key);
    }

    public String getKey() {
        return key;
    }
}
