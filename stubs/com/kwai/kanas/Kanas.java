package com.kwai.kanas;

import android.content.Context;

import app.evmero.config.ConfigBase;

import com.kwai.kanas.services.LogService;

import evmero.flush.DbFlushTask;

/**
 * Stand-in for the Kanas log SDK's entry object (the SDK is not served by any registry): it holds
 * the configuration the host app starts it with and the log service over the log database.
 */
public final class Kanas {
    static final String DB_NAME = "kanas_log.db";
    private static final Kanas INSTANCE = new Kanas();

    private volatile ConfigBase config;
    private volatile Context context;
    private LogService logService;

    private Kanas() {
    }

    public static Kanas get() {
        return INSTANCE;
    }

    /** Starts the SDK with the host app's configuration; a later call replaces it. */
    public synchronized void startWithConfig(Context context, ConfigBase config) {
        this.context = context.getApplicationContext();
        this.config = config;
        logService = null;
    }

    public ConfigBase getConfig() {
        return config;
    }

    public boolean isInitialized() {
        return config != null;
    }

    /**
     * The log service, opened on first use; records a previous process left uploading are set
     * back to pending then, as no upload of theirs can still finish.
     */
    public synchronized LogService getLogService() {
        if (logService == null && context != null) {
            logService = new LogService(context, DB_NAME);
            new DbFlushTask(logService).run();
        }
        return logService;
    }
}
