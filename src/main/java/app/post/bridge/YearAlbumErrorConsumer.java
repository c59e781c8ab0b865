package app.post.bridge;

import app.bridge3.BridgeCallback;

/** Answers the page with error -1 when the year album launch fails. */
class YearAlbumErrorConsumer<T> extends CallbackErrorConsumer<T> {
    YearAlbumErrorConsumer(BridgeCallback<T> callback) {
        super(callback);
    }
}
