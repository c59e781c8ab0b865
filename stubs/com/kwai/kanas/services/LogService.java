package com.kwai.kanas.services;

import android.content.Context;

import evmero.storage.DbLogStorage;

/**
 * Stand-in for the Kanas log SDK's log service: it owns the log database and the log manager
 * that uploads what the database holds, and keeps the current session id.
 */
public final class LogService {
    public volatile String sessionId;

    private final DbLogStorage logStorage;
    private final LogManager logManager;

    public LogService(Context context, String dbName) {
        logStorage = new DbLogStorage(context, dbName);
        logManager = new LogManager(logStorage);
    }

    public DbLogStorage getLogStorage() {
        return logStorage;
    }

    public LogManager getLogManager() {
        return logManager;
    }
}
