package tkcore;

import android.app.Application;

import appenv.AppEnv;
import tkapi.LogAdapterWrapper;
import tkapi.NetworkAdapterWrapper;
import tkapi.ReportAdapterWrapper;
import tkbridge.TKBridgeAdapter;
import tkengine.TKEngine;
import tkhost.TKHostConfig;
import tkstorage.TKStorageAdapter;

/** The script engine core: the application, host config and adapters it runs with, and whether it is set up. */
public final class TKCoreManager {
    private static final TKCoreManager INSTANCE = new TKCoreManager();

    public static Application application;

    public TKHostConfig hostConfig;
    public TKEngine engine;
    public TKBridgeAdapter bridgeAdapter;
    public LogAdapterWrapper logAdapter;
    public ReportAdapterWrapper reportAdapter;
    public NetworkAdapterWrapper networkAdapter;
    public TKStorageAdapter storageAdapter;
    public volatile boolean initialized;

    private final LogConfig logConfig = new LogConfig();

    public static TKCoreManager getInstance() {
        return INSTANCE;
    }

    public boolean isDebugMode() {
        return AppEnv.isDebug();
    }

    /** Release builds run without the debug tooling. */
    public boolean isReleaseMode() {
        return !AppEnv.isDebug();
    }

    public LogConfig getLogConfig() {
        return logConfig;
    }

    /** Whether engine logs are written: on in debug builds. */
    public static final class LogConfig {
        public boolean isLogEnabled() {
            return AppEnv.isDebug();
        }
    }
}
