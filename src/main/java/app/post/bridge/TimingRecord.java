package app.post.bridge;

import app.bridge3.BridgeCallback;

/** Answers the page with error -1 when the year album plugin cannot be loaded for its preload. */
class TimingRecord<T> extends CallbackErrorConsumer<T> {
    TimingRecord(BridgeCallback<T> callback) {
        super(callback);
    }
}
