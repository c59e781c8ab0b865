/*
 * RxJava success consumer that ignores the loaded plugin object and re-queries the provider,
 * passing the result of getCachedValue to the load callback.
 */
package im.bridge;

import app.bridge3.LazyBridgeModule;

/**
 * <p> The callback to handle require success</p>
 */
public final class SocialResultConsumer implements io.reactivex.functions.Consumer {

    public final SocialModule.SocialProvider provider;
    public final LazyBridgeModule.ModuleLoadCallback callback;

    public SocialResultConsumer(SocialModule.SocialProvider provider, LazyBridgeModule.ModuleLoadCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public final void accept(Object t) throws Exception {
        // If the lookup still yields null, onLoaded receives null.
        callback.onLoaded(provider.getCachedValue());
    }
}
