/*
 * Receiver of bridge call outcomes: BridgeCallback routes successes to dispatchResult and errors
 * to dispatchEvent, each with the call's context.
 */
package app.bridge5;

import android.os.Bundle;

import bridge.context.BridgeCallContext;

public interface BridgeHandler {
    void dispatchEvent(BridgeCallContext bridgeContext, int code, String msg, Bundle extra);

    void dispatchResult(BridgeCallContext bridgeContext, Object result);
}
