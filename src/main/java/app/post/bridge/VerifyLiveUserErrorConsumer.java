package app.post.bridge;

import app.bridge3.BridgeCallback;

/** Answers the page with error -1 when the live user verification fails. */
class VerifyLiveUserErrorConsumer extends CallbackErrorConsumer<Object> {
    VerifyLiveUserErrorConsumer(BridgeCallback<Object> callback) {
        super(callback);
    }
}
