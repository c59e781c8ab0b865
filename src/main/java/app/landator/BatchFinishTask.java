/*
 * Completion action for the BatchMessage subscription in WebViewLoadMonitor; it only writes a
 * finish line to the log.
 */
package app.landator;

import com.kwai.robust.PatchProxy;

import logging.Logger2;

final public class BatchFinishTask implements io.reactivex.functions.Action {
    public static final BatchFinishTask INSTANCE = new BatchFinishTask();

    @Override
    public final void run() {
        // A true result from PatchProxy skips the log line.
        if (PatchProxy.applyVoid(null, this, BatchFinishTask.class, "1")) {
            return;
        }
        Logger2.log("SessionMessageManager", "--- reportBatchMessage, finish ");
    }
}
