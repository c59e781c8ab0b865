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
    private static String packageName = "";
    private static String processName = "";
    private static String hodorRootPathDirName = "";
    private static String hodorRootPathExtraDirName = "";

    private AwesomeCacheInitConfig() {
    }

    public static void setSoLoader(AwesomeCacheSoLoader loader) {
        soLoader = loader;
    }

    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        packageName = context.getPackageName();
        processName = android.os.Build.VERSION.SDK_INT >= 28 ? android.app.Application.getProcessName() : packageName;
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

    /** Root directory of the cache (empty: the app's cache directories). */
    public static void setHodorRootPathDirName(String dirName) {
        hodorRootPathDirName = dirName == null ? "" : dirName;
    }

    /** Subdirectory under the root for this app's entries (empty: none). */
    public static void setHodorRootPathExtraDirName(String dirName) {
        hodorRootPathExtraDirName = dirName == null ? "" : dirName;
    }

    public static String getHodorRootPathDirName() {
        return hodorRootPathDirName;
    }

    public static String getHodorRootPathExtraDirName() {
        return hodorRootPathExtraDirName;
    }

    public static String getPackageName() {
        return packageName;
    }

    public static String getProcessName() {
        return processName;
    }
}
