/*
 * Forwards a share outcome to a bridge callback. Every outcome, failures included, goes to
 * onSuccess as a ShareResult holding the flag and error code, so the page reads success from that
 * object.
 */
package app.bridge.center;

import bridgebeans.ShareResult;
import app.bridge3.BridgeCallback;

import share.ShareResultListener;

/**
 * 将分享结果转发给 bridge 回调
 */
public final class ResultCallbackAdapter implements ShareResultListener {
    public final BridgeCallback callback;

    public ResultCallbackAdapter(BridgeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean result, int errorCode) {
        this.callback.onSuccess(new ShareResult(result, errorCode));
    }
}
