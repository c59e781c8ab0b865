/*
 * Defines the storage contract for queued ReportEvent logs: insert with a status, fetch pending
 * batches, change status, track retries and record times, and delete by event or by id.
 */
package evmero.storage;

import com.kuaishou.client.log.packages.nano.ClientLog.ReportEvent;

/**
 * Interface to save or load log records.
 */
public interface LogStorage {
    void clearAll();

    void resetUploadingLogs();

    void updateStatus(ReportEvent[] events, int stat);

    long insertEvent(ReportEvent event, int stat);

    void deleteEvents(ReportEvent[] originalLogs);

    long getRecordTime(long reportEventId);

    int getRetryCount(long reportEventId);

    ReportEvent getEvent(long reportEventId);

    ReportEvent[] getPendingEvents(int maxCount);

    void markUploadFailed(long reportEventId);

    void deleteEvent(long reportEventId);
}
