/*
 * Delivers a bridge success result to an expression callback. run turns the result into a JSON
 * form, stores it on a new context built from the captured one, and calls the callback under the
 * name "bridgeSuccessCallback".
 */
package app.flywheel.bridge;

import java.io.Serializable;

import app.gson2.GsonRegistry;

import expr.CallbackFunction;
import expr.EvalContext;

import org.json.JSONObject;

import com.google.gson.JsonObject;

/**
 * Runnable task that processes a bridge result and invokes a callback.
 */
public final class BridgeResultTask implements Runnable {
    public final Object result;
    public final EvalContext bridge;
    public final CallbackFunction callback;

    public BridgeResultTask(Object result, EvalContext bridge, CallbackFunction callback) {
        this.result = result;
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object вещ = result;
        // Serializable values go through the shared Gson instance to a JSON tree; JsonObject and
        // org.json JSONObject pass through unchanged; anything else, null included, becomes an
        // empty JsonObject.
        if (вещ instanceof Serializable) {
            вещ = GsonRegistry.gson.toJsonTree(вещ);
        } else if (!(вещ instanceof JsonObject) && !(вещ instanceof JSONObject)) {
            вещ = new JsonObject();
        }
        final EvalContext bridge = this.bridge;
        CallbackFunction callback = this.callback;
        EvalContext.Builder result = new EvalContext.Builder(bridge);
        result.setResult(вещ);
        callback.call(result.build(), "bridgeSuccessCallback");
    }
}
