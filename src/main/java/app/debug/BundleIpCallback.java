/*
 * Adapts a BundleLoader result to a DebugBridge.Callback by calling onFinish for every result,
 * whether success is true or false, unless a PatchProxy patch takes the call first.
 */
package app.debug;

import app.bundle4.BundleLoader;

import com.kwai.robust.PatchProxy;

import tkdebug.DebugBridge;

public final class BundleIpCallback implements BundleLoader.ResultListener {
    public final DebugBridge.Callback $callback;

    public BundleIpCallback(DebugBridge.Callback callback) {
        this.$callback = callback;
    }

    @Override
    public void onResult(boolean success) {
        if (PatchProxy.isSupport(BundleIpCallback.class) && PatchProxy.applyVoidOneRefs(success, this, BundleIpCallback.class, "1")) {
            return;
        }
        BundleIpCallback.this.$callback.onFinish();
    }
}
