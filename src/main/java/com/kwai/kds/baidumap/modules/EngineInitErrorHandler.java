/*
 * Turns an Rx error into a rejection of the stored React Native promise, with code
 * ENGINE_INIT_FAILED and the throwable's message; when the promise is null the error is dropped.
 */
package com.kwai.kds.baidumap.modules;

import com.facebook.react.bridge.Promise;
import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class EngineInitErrorHandler<T> implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        if (PatchProxy.applyVoidOneRefs(throwable, this, EngineInitErrorHandler.class, "1")) {
            return;
        }
        Promise promise = this.promise;
        if (promise != null) {
            // A null throwable gives a null message, and the code is still ENGINE_INIT_FAILED.
            promise.reject("ENGINE_INIT_FAILED", throwable != null ? throwable.getMessage() : null);
        }

    }

    public final Promise promise;

    public EngineInitErrorHandler(Promise promise) {
        this.promise = promise;
    }
}
