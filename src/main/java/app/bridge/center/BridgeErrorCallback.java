/*
 * RxJava error consumer that passes the throwable's message to the bridge callback as error code
 * -1 with no result bundle. It does nothing when the callback is null.
 */
package app.bridge.center;

import app.bridge3.BridgeCallback;

public final class BridgeErrorCallback implements io.reactivex.functions.Consumer {
    public final BridgeCallback callback;

    public BridgeErrorCallback(BridgeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        BridgeCallback bridgeCallback = this.callback;
        Throwable throwable = (Throwable) obj;
        if (bridgeCallback != null) {
            bridgeCallback.onError(-1, throwable.getMessage(), null);
        }
    }
}
