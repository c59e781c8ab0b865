package app.post.bridge;

import app.bridge3.BridgeCallback;

/** Answers the page with error -1 when the upload retry fails. */
class RetryUploadErrorConsumer extends CallbackErrorConsumer<Object> {
    RetryUploadErrorConsumer(BridgeCallback<Object> callback) {
        super(callback);
    }
}
