/*
 * Shared RxJava error handler for the batch flush timer in WebViewSessionLogger: unless PatchProxy
 * handles the call, it logs the throwable's message, or null when there is none, and swallows the
 * error.
 */
package app.analytics;

import com.kwai.robust.PatchProxy;

import logging.Logger2;

import io.reactivex.functions.Consumer;

public final class BatchErrorConsumer<T>
        implements Consumer {

    public static final BatchErrorConsumer INSTANCE = new BatchErrorConsumer<>();


    @Override
    public void accept(Object value) {
        Throwable t = (Throwable) value;
        if (PatchProxy.applyVoidOneRefs(t, this, BatchErrorConsumer.class, "1")) {
            return;
        }
        Logger2.log("SessionLogger", "batchEvent, throwable:" + (t != null ? t.getMessage() : null));
    }
}
