package app.post.bridge;

import app.bridge3.BridgeCallback;

/** Answers the page with error -1 when the template fetch fails. */
class SelectObservableProvider<T> extends CallbackErrorConsumer<T> {
    SelectObservableProvider(BridgeCallback<T> callback) {
        super(callback);
    }
}
