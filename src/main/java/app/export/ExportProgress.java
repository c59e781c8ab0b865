/*
 * Timing and retry count for one export; the start time is taken when the object is created.
 */
package app.export;

import app.task.DelayedTasks;

public class ExportProgress {

    public long startTime = DelayedTasks.currentTime();
    public long endTime;
    public int retryCount = 0;
}
