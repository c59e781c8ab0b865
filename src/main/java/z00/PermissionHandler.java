package z00;

import android.os.Handler;
import android.os.Looper;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeMethod;
import bridge.context.BridgeCallContext;

/** Runs the bridge method on the main thread: at once when called there, else posted to it. */
public class PermissionHandler extends DefaultHandler {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public <T> void handle(BridgeCallContext callContext, BridgeMethod<T> bridge, String params, BridgeCallback<T> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.handle(callContext, bridge, params, callback);
        } else {
            mainHandler.post(() -> super.handle(callContext, bridge, params, callback));
        }
    }
}
