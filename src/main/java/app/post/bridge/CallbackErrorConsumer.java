package app.post.bridge;

import app.bridge3.BridgeCallback;
import io.reactivex.functions.Consumer;
import logging.Logger;

/**
 * Answers a page with error -1 and the failure's message when a plugin load or a flow fails (only
 * logged when the page gave no callback).
 */
abstract class CallbackErrorConsumer<T> implements Consumer<Throwable> {
    final BridgeCallback<T> mCallback;

    CallbackErrorConsumer(BridgeCallback<T> callback) {
        mCallback = callback;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.getInstance().warn("PostBridgeModuleImpl", getClass().getSimpleName() + ": " + throwable);
        if (mCallback != null) {
            mCallback.onError(-1, String.valueOf(throwable.getMessage()), null);
        }
    }
}
