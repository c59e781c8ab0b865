/*
 * Error consumer for the WebViewLoadEvent subscription in WebViewLoadMonitor; it hands the error
 * to Logger2.logThrowable.
 */
package app.landator;

import com.kwai.robust.PatchProxy;

import logging.Logger2;

final public class LoadErrorLogger<T extends Object> implements io.reactivex.functions.Consumer {
    public static final LoadErrorLogger INSTANCE = new LoadErrorLogger();

    @Override
    public void accept(Object t) {
        Throwable throwable = (Throwable) t;
        if (!PatchProxy.applyVoidOneRefs(throwable, this, LoadErrorLogger.class, "1")) {
            // Runs only when PatchProxy did not handle the call.
            Logger2.logThrowable(throwable);
        }
    }
}
