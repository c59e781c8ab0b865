package z00;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeMethod;
import bridge.context.BridgeCallContext;

/** Runs a found bridge method for one call. */
public interface BridgeHandler {
    <T> void handle(BridgeCallContext callContext, BridgeMethod<T> bridge, String params, BridgeCallback<T> callback);
}
