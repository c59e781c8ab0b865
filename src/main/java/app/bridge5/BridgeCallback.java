/*
 * Wraps a bridge callback so that each success or error first goes to an optional global
 * BridgeHandler, taken from BridgeCenter's config, and then to the wrapped callback. Both paths
 * pass along the call context given at construction, so the handler can tell which bridge call an
 * outcome belongs to. Exceptions in the handler stage are logged and swallowed, so the wrapped
 * callback is still reached.
 */
package app.bridge5;

import android.os.Bundle;

import com.kwai.bridge.BridgeCenter;
import com.kwai.robust.PatchProxy;

import app.settings4.PlayerOptions;

import bridge.context.BridgeCallContext;
import bridge.BridgeLogger;

import kotlin.jvm.internal.Intrinsics;

public final class BridgeCallback<T> implements app.bridge3.BridgeCallback<T> {
    public final BridgeCallContext bridgeContext;
    public final app.bridge3.BridgeCallback<T> callback;

    public BridgeCallback(BridgeCallContext bridgeContext, app.bridge3.BridgeCallback<T> callback) {
        Intrinsics.checkParameterIsNotNull(bridgeContext, "bridgeContext");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.bridgeContext = bridgeContext;
        this.callback = callback;
    }

    @Override // app.bridge3.BridgeCallback
    public void onSuccess(T t) {
        // A true result from the patch hook means the patch handled the call, and neither the
        // handler nor the wrapped callback runs.
        if (PatchProxy.applyVoidOneRefs(t, this, BridgeCallback.class, "1")) {
            return;
        }
        try {
            PlayerOptions bridgeConfig = BridgeCenter.INSTANCE.getBridgeConfig();
            if (bridgeConfig != null) {
                BridgeHandler callbackListener = bridgeConfig.getCallbackListener();
                if (callbackListener != null) {
                    callbackListener.dispatchResult(this.bridgeContext, t);
                }
            }
        } catch (Exception e) {
            // Any Exception from the config lookup or the handler is only logged, so the wrapped
            // callback below still runs. Errors are not caught.
            BridgeLogger.INSTANCE.logException(e);
        }
        this.callback.onSuccess(t);
    }

    @Override // app.bridge3.BridgeCallback
    public void onError(int errorCode, String msg, Bundle params) {
        if (PatchProxy.isSupport(BridgeCallback.class) && PatchProxy.applyVoidThreeRefs(errorCode, msg, params, this, BridgeCallback.class, "2")) {
            return;
        }
        try {
            PlayerOptions bridgeConfig = BridgeCenter.INSTANCE.getBridgeConfig();
            if (bridgeConfig != null) {
                BridgeHandler callbackListener = bridgeConfig.getCallbackListener();
                if (callbackListener != null) {
                    // Errors go to dispatchEvent with the same code, message and bundle that the
                    // wrapped callback receives afterwards.
                    callbackListener.dispatchEvent(this.bridgeContext, errorCode, msg, params);
                }
            }
        } catch (Exception e) {
            BridgeLogger.INSTANCE.logException(e);
        }
        this.callback.onError(errorCode, msg, params);
    }
}
