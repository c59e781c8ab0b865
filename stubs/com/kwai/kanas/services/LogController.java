package com.kwai.kanas.services;

import android.util.Log;

import app.channel.LogCallback;

import com.kuaishou.android.vader.LogControlEngine;

/**
 * Stand-in for the Kanas log SDK's log control: it applies the server's log control config as a
 * control engine, and resets upload state by returning records left uploading to pending.
 */
public final class LogController {
    private final LogStorageSource storage;
    private volatile LogControlEngine engine;

    /** Where the controller finds the log storage when it resets. */
    public interface LogStorageSource {
        evmero.storage.LogStorage get();
    }

    public LogController(LogStorageSource storage) {
        this.storage = storage;
    }

    public void applyConfig(String json) {
        engine = new LogControlEngine(json, new LogCallback() {
            @Override
            public void onLog(String tag, String msg) {
                Log.d(tag, msg);
            }

            @Override
            public void onError(Exception e) {
                Log.e("Kanas", "log control config", e);
            }
        });
    }

    public LogControlEngine getEngine() {
        return engine;
    }

    public void reset() {
        storage.get().resetUploadingLogs();
    }
}
