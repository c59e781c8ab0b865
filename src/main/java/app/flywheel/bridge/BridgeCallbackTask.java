/*
 * Runs an expression callback with a new context built from the captured one and no result set,
 * under the name "bridgeSuccessCallback"; BridgeRegistry posts it when a bridge call fails.
 */
package app.flywheel.bridge;

import expr.CallbackFunction;
import expr.EvalContext;

/**
 * Runnable task that invokes a bridge callback without a result.
 */
public final class BridgeCallbackTask implements Runnable {
    public final EvalContext bridge;
    public final CallbackFunction callback;

    public BridgeCallbackTask(EvalContext bridge, CallbackFunction callback) {
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final EvalContext bridge = this.bridge;
        CallbackFunction callback = this.callback;
        // Nothing is set on the builder, so the callback receives the context without a result
        // value.
        EvalContext.Builder result = new EvalContext.Builder(bridge);
        callback.call(result.build(), "bridgeSuccessCallback");
    }
}
