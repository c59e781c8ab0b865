package com.kwai.kanas.services;

import com.kuaishou.client.log.packages.nano.ClientLog.ReportEvent;

import evmero.storage.LogStorage;
import server.LogCollectServer;

/**
 * Stand-in for the Kanas log SDK's log manager: a flush sends the pending records of the log
 * storage in batches of up to 500 to the log collection server (stubs/server/LogCollectServer),
 * removing what the server took and marking the rest as failed.
 */
public final class LogManager {
    static final int BATCH = 500;

    private final LogStorage storage;
    private volatile String sessionId;

    LogManager(LogStorage storage) {
        this.storage = storage;
    }

    public void flush() {
        ReportEvent[] events = storage.getPendingEvents(BATCH);
        if (events.length == 0) {
            return;
        }
        // 1 marks them uploading while the batch is out.
        storage.updateStatus(events, 1);
        if (LogCollectServer.get().collect(sessionId, events)) {
            storage.deleteEvents(events);
        } else {
            for (ReportEvent event : events) {
                storage.markUploadFailed(event.clientIncrementId);
            }
        }
    }

    public void updateSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
