package com.kwai.kanas.services;

import android.content.Context;

import com.kwai.kanas.internal.LogSender;
import com.kwai.kanas.internal.LogUploader;

import evmero.storage.DbLogStorage;
import server.ApiServer;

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
        logManager = new LogManager(new LogSender(context, logStorage,
                new LogUploader(ApiServer.baseUrl("log") + "rest/log/sdk/collect")));
    }

    public DbLogStorage getLogStorage() {
        return logStorage;
    }

    public LogManager getLogManager() {
        return logManager;
    }
}
