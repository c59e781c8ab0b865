/*
 * RxJava error consumer that reports a failed plugin load to the module-load callback used by
 * ImServiceProvider.
 */
package im.bridge;

import app.bridge3.LazyBridgeModule;

/**
 * <p> The failure callback to handle require exception</p>
 */
public final class ImFailureCallback implements io.reactivex.functions.Consumer {

    public final LazyBridgeModule.ModuleLoadCallback callback;

    public ImFailureCallback(LazyBridgeModule.ModuleLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object t) {
        // The incoming throwable is dropped, so onError receives no details.
        callback.onError();
    }
}
