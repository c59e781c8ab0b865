/*
 * Rx consumer for failures. It passes the Throwable to the app's ErrorHandler when one exists,
 * then calls the callback's onSuccess with null in both cases.
 */
package app.zalnedex.bridge;

import app.bridge3.BridgeCallback;

import app.AppContext;

import errors.ErrorHandler;

public final class ErrorCallbackConsumer implements io.reactivex.functions.Consumer {
    public final BridgeCallback callback;

    public ErrorCallbackConsumer(BridgeCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        // A value that is not a Throwable makes this cast throw ClassCastException.
        Throwable error = ((Throwable) value);
        ErrorHandler handler = AppContext.INSTANCE.getErrorHandler();
        if (handler != null) {
            handler.handleError(error);
        }
        this.callback.onSuccess(null);
    }
}
