package com.kwai.kanas.internal;

import android.content.Context;
import android.util.Log;

import com.kuaishou.client.log.packages.nano.ClientLog;
import com.kuaishou.client.log.packages.nano.ClientLog.ReportEvent;
import com.kwai.kanas.upload.response.KanasLogResponse;

import evmero.storage.LogStorage;

/**
 * Stand-in for the Kanas log SDK's sender: it takes pending records from the log storage, marks
 * them uploading, sends them as one batch, then deletes them or marks them failed.
 */
public final class LogSender {
    public final Context context;
    public final Queue queue;
    private final LogStorage storage;
    private final LogUploader uploader;

    /** The pending records of the log storage, oldest first. */
    public static final class Queue {
        private final LogStorage storage;

        Queue(LogStorage storage) {
            this.storage = storage;
        }

        public ReportEvent[] take(int max) {
            return storage.getPendingEvents(max);
        }
    }

    public LogSender(Context context, LogStorage storage, LogUploader uploader) {
        this.context = context;
        this.storage = storage;
        this.uploader = uploader;
        this.queue = new Queue(storage);
    }

    public static Queue getQueue(LogSender sender) {
        return sender.queue;
    }

    /** Sends the records; fromTimer tells a timer wake-up from a flush (both send the same way). */
    public void upload(ReportEvent[] events, boolean fromTimer) {
        if (events == null || events.length == 0) {
            return;
        }
        storage.updateStatus(events, 1);
        ClientLog.BatchReportEvent batch = new ClientLog.BatchReportEvent();
        batch.event = events;
        try {
            KanasLogResponse response = uploader.upload(batch).blockingFirst();
            storage.deleteEvents(events);
            Log.d("Kanas", "uploaded " + events.length + " logs, result " + response.result);
        } catch (RuntimeException e) {
            for (ReportEvent event : events) {
                storage.markUploadFailed(event.clientIncrementId);
            }
        }
    }
}
