/*
 * Rx consumer that ignores the emitted value and always calls the callback's onSuccess with null.
 */
package app.zalnedex.bridge;

import app.bridge3.BridgeCallback;

public final class SuccessCallbackConsumer implements io.reactivex.functions.Consumer {
    public final BridgeCallback callback;

    public SuccessCallbackConsumer(BridgeCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void accept(Object result) {
        (this.callback).onSuccess(null);
    }
}
