package app.post.bridge;

import app.bridge3.BridgeCallback;

/** Answers the page with error -1 when the location pick fails. */
class SelectLocationErrorConsumer extends CallbackErrorConsumer<java.io.Serializable> {
    SelectLocationErrorConsumer(BridgeCallback<java.io.Serializable> callback) {
        super(callback);
    }
}
