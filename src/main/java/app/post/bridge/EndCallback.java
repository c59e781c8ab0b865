package app.post.bridge;

import app.bridge3.BridgeCallback;

/** Answers the page with error -1 when the media scene launch fails. */
class EndCallback<T> extends CallbackErrorConsumer<T> {
    EndCallback(BridgeCallback<T> callback) {
        super(callback);
    }
}
