/*
 * RxJava success consumer that passes the string result to the bridge callback only when a
 * callback exists and the handler's delegate still reports itself alive. Otherwise the result is
 * dropped.
 */
package app.bridge.center;

import app.bridge3.BridgeCallback;
import com.kwai.bridge.common.BridgeStringHandler;

public final class BridgeSuccessCallback implements io.reactivex.functions.Consumer {
    public final BridgeStringHandler bridge;
    public final BridgeCallback callback;

    public BridgeSuccessCallback(BridgeStringHandler bridge, BridgeCallback callback) {
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        BridgeStringHandler handler = this.bridge;
        BridgeCallback bridgeCallback = this.callback;
        String result = (String) obj;
        if (bridgeCallback != null && handler.delegate.isAlive()) {
            bridgeCallback.onSuccess(result);
        }
    }
}
