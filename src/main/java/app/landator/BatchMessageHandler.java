/*
 * Next-item consumer for the BatchMessage subscription in WebViewLoadMonitor: each message is cast
 * and passed to BatchReporter.INSTANCE.report on the batch scheduler's thread.
 */
package app.landator;

import app.analytics.batch.BatchMessage;
import app.analytics.batch.BatchReporter;

import com.kwai.robust.PatchProxy;

final public class BatchMessageHandler<T extends Object> implements io.reactivex.functions.Consumer {
    public static final BatchMessageHandler INSTANCE = new BatchMessageHandler();

    @Override
    public void accept(Object t) {
        BatchMessage batchMessage = (BatchMessage) t;
        // Reporting runs only when PatchProxy has not taken over the call.
        if (!PatchProxy.applyVoidOneRefs(batchMessage, this, BatchMessageHandler.class, "1")) {
            BatchReporter.INSTANCE.report(batchMessage);
        }
    }
}
