package com.kuaishou.android.security.internal.crypto;

/** Token handles of the security SDK. */
public final class TokenHolder {
    private TokenHolder() {
    }

    /** Token info wrapping the provider key. */
    public static final class TokenInfo {
        private final String key;

        private TokenInfo(String key) {
            this.key = key;
        }

        public static TokenInfo of(String key) {
            return new TokenInfo(key);
        }

        public String getKey() {
            return key;
        }
    }
}
