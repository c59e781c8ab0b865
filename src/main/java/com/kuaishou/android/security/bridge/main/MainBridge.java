package com.kuaishou.android.security.bridge.main;

/** Shared state of the security SDK: load status of its native library and the key provider. */
public final class MainBridge {
    private static final MainBridge INSTANCE = new MainBridge();

    private final Status status = new Status();
    private final KeyProvider provider = new KeyProvider();

    public static MainBridge getInstance() {
        return INSTANCE;
    }

    public Status getStatus() {
        return status;
    }

    public KeyProvider getProvider() {
        return provider;
    }

    public static final class Status {
        private volatile String loadSoStatus;

        public void setLoadSoStatus(String loadSoStatus) {
            this.loadSoStatus = loadSoStatus;
        }

        public String getLoadSoStatus() {
            return loadSoStatus;
        }
    }

    /** Holds the app key the crypto wrappers are made from. */
    public static final class KeyProvider {
        private volatile String key;

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
