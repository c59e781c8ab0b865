/*
 * Error consumer for the BatchMessage subscription built in WebViewLoadMonitor; it casts each
 * error to Throwable and logs it with a reportBatchMessage prefix.
 */
package app.landator;

import com.kwai.robust.PatchProxy;

import logging.Logger2;

final public class BatchErrorLogger<T extends Object> implements io.reactivex.functions.Consumer {
    public static final BatchErrorLogger INSTANCE = new BatchErrorLogger();

    @Override
    public void accept(Object t) {
        Throwable throwable = (Throwable) t;
        // Nothing is logged when PatchProxy reports that it handled the call.
        if (!PatchProxy.applyVoidOneRefs(throwable, this, BatchErrorLogger.class, "1")) {
            Logger2.logError("reportBatchMessage:" + throwable);
        }
    }
}
