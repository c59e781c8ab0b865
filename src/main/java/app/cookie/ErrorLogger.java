/*
 * Shared RxJava consumer that passes each error it receives to AppLogger.logError; CookieManager
 * uses it as the error handler of its event subscription.
 */
package app.cookie;

import com.kwai.robust.PatchProxy;

import logging.AppLogger;

public final class ErrorLogger<T> implements io.reactivex.functions.Consumer {

    public static final ErrorLogger INSTANCE;

    @Override
    public void accept(Object value) {
        // The cast relies on this consumer receiving only Throwables, which holds when it is used
        // as an onError handler.
        Throwable error = (Throwable) value;
        if (PatchProxy.applyVoidOneRefs(error, this, ErrorLogger.class, "1")) {
            return;
        }
        AppLogger logger = AppLogger.INSTANCE;
        logger.logError(error);
    }

    static {
        ErrorLogger instance = new ErrorLogger();
        INSTANCE = instance;
    }
}
