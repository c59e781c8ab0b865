package com.kuaishou.android.vader.persistent;

import app.channel.LogCallback;

/**
 * Keeps client log records in the log database, reporting its own failures to the log callback.
 */
public class LogRecordStore {
    public final LogCallback logCallback;
    public final LogRecordDatabase database;

    public LogRecordStore(LogCallback logCallback, LogRecordDatabase database) {
        this.logCallback = logCallback;
        this.database = database;
    }
}
