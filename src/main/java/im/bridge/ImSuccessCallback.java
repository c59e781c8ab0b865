/*
 * RxJava success consumer that treats the loaded plugin object as SyvoRaView and hands its data
 * source to the module-load callback.
 */
package im.bridge;

import app.bridge3.LazyBridgeModule;

import syvora.api.SyvoRaView;

/**
 * <p> The success callback to handle require result</p>
 */
public final class ImSuccessCallback implements io.reactivex.functions.Consumer {

    public final LazyBridgeModule.ModuleLoadCallback callback;

    public ImSuccessCallback(LazyBridgeModule.ModuleLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object t) throws Exception {
        // The cast fails with ClassCastException for any other type.
        callback.onLoaded(((SyvoRaView) t).getDataSource());
    }
}
