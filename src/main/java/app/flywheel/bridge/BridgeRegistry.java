/*
 * Defines the flywheelInvokeBridge operator, which expression code calls with five arguments to
 * invoke a named bridge module method. The operator checks that the module and method names are
 * strings, defaults the parameter JSON, and passes optional success and error callbacks to
 * BridgeCenter.callBridge. A success becomes a BridgeResultTask and an error becomes a
 * BridgeCallbackTask; each is handed to DelayedTasks.post instead of being invoked directly.
 * FlyWheelConfigProvider registers this operator in the fly-wheel operator table.
 */
package app.flywheel.bridge;

import android.os.Bundle;

import app.bridge3.BridgeCallback;

import com.kwai.bridge.BridgeCenter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import expr.CallbackFunction;
import expr.EvalContext;
import expr.FunctionOperator;

import utility.DelayedTasks;

public class BridgeRegistry {

    public static final FunctionOperator flywheelInvokeBridge = new FunctionOperator("flywheelInvokeBridge", 5) {
        @Override
        public Object call(final EvalContext context, Object... params) {
            // A patch hook runs first, and any return other than the PatchProxyResult class marker
            // replaces the whole call.
            Object patchRet = PatchProxy.applyTwoRefs(context, params, this, getClass(), "1");
            if (patchRet != PatchProxyResult.class) {
                return patchRet;
            }

            // Module and method are required: a non-string value, null included, throws
            // IllegalArgumentException with the bad value in the message.
            if (!(params[0] instanceof String)) {
                throw new IllegalArgumentException("args0 must be string: " + params[0]);
            }
            String module = (String) params[0];
            if (!(params[1] instanceof String)) {
                throw new IllegalArgumentException("args1 must be string: " + params[1]);
            }
            String method = (String) params[1];
            // A non-string or null third argument falls back to an empty JSON object, so passing
            // 42 sends "{}".
            String paramJson = (params[2] instanceof String) ? (String) params[2] : "{}";
            // Callbacks are optional: anything that is not a CallbackFunction becomes null, and
            // that outcome is then dropped without notice.
            CallbackFunction successCallback = (params[3] instanceof CallbackFunction) ? (CallbackFunction) params[3] : null;
            CallbackFunction errorCallback = (params[4] instanceof CallbackFunction) ? (CallbackFunction) params[4] : null;
            // The operator never waits for the outcome; it returns null, and results reach
            // expression code only through these callbacks.
            BridgeCenter.callBridge(null, module, method, paramJson, new BridgeCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    if (PatchProxy.applyVoidOneRefs(result, this, getClass(), "1")) {
                        return;
                    }
                    CallbackFunction callback = successCallback;
                    if (callback != null) {
                        // The raw result travels with the original context; conversion to JSON
                        // happens later in BridgeResultTask.run.
                        DelayedTasks.post(new BridgeResultTask(result, context, callback));
                    }
                }

                @Override
                public void onError(int code, String msg, Bundle data) {
                    // The error code, message and bundle are not passed on, so the error callback
                    // learns only that the call failed.
                    if (PatchProxy.isSupport(getClass())) {
                        if (PatchProxy.applyVoidThreeRefs(code, msg, data, this, getClass(), "2")) {
                            return;
                        }
                    }
                    CallbackFunction callback = errorCallback;
                    if (callback != null) {
                        DelayedTasks.post(new BridgeCallbackTask(context, callback));
                    }
                }
            });
            return null;
        }
    };
}
