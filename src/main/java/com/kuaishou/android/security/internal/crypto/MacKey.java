/*
 * Immutable holder of one key string, made only via of and returned by getKey.
 */
package com.kuaishou.android.security.internal.crypto;

/** Crypto handle wrapping the provider key. */
public final class MacKey {
    private final String key;

    private MacKey(String key) {
        this.key = key;
    }

    public static MacKey of(String key) {
        return new MacKey(key);
    }

    public String getKey() {
        return key;
    }
}
