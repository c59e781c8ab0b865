/*
 * Immutable holder of one key string, created only through of and returned unchanged by getKey.
 */
package com.kuaishou.android.security.internal.crypto;

/** Crypto handle wrapping the provider key. */
public final class KeyStoreHolder {
    private final String key;

    private KeyStoreHolder(String key) {
        this.key = key;
    }

    public static KeyStoreHolder of(String key) {
        return new KeyStoreHolder(key);
    }

    public String getKey() {
        return key;
    }
}
