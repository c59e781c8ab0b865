/*
 * Logs the message of a Throwable passed to an Rx error consumer under the "SessionLogger" tag,
 * with one shared instance kept in INSTANCE.
 */
package app.analytics;

import logging.Logger2;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class BatchErrorLogger<T> implements Consumer<T> {
    public static final BatchErrorLogger INSTANCE = new BatchErrorLogger();


    public BatchErrorLogger() {
    }

    @Override
    public void accept(T t) {
        if(PatchProxy.applyVoidOneRefs(t, this, BatchErrorLogger.class, "1")){
            return;
        }
        // Callers must pass a Throwable or null; a null input logs the text "throwable:null".
        Throwable throwable = (Throwable) t;
        Logger2.log("SessionLogger", "batchEventList, throwable:" + (throwable != null ? throwable.getMessage() : null));
    }
}
