package com.kwai.video.cache;

import android.content.Context;

/**
 * Stand-in for the video engine's cache library (AwesomeCache), which is not served: its start-up
 * config. init loads the library's native code through the loader set before (the loader decides
 * what a failure does) and then counts as initialized.
 */
public final class AwesomeCacheInitConfig {
    static final String LIBRARY = "hodor";

    private static AwesomeCacheSoLoader soLoader;
    private static volatile boolean initialized;

    private AwesomeCacheInitConfig() {
    }

    public static void setSoLoader(AwesomeCacheSoLoader loader) {
        soLoader = loader;
    }

    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        if (soLoader != null) {
            soLoader.loadLibrary(LIBRARY);
        } else {
            System.loadLibrary(LIBRARY);
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
