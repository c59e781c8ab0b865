/*
 * RxJava error consumer that reports a failed plugin load to the module-load callback of
 * SocialModule.SocialProvider.
 */
package im.bridge;

import app.bridge3.LazyBridgeModule;

/**
 * <p> The failure handler to handle require exception</p>
 */
public final class ImFailureHandler implements io.reactivex.functions.Consumer {

    public final LazyBridgeModule.ModuleLoadCallback callback;

    public ImFailureHandler(LazyBridgeModule.ModuleLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object t) {
        // The throwable is ignored, so the callback learns only that loading failed.
        callback.onError();
    }
}
