package app.post.bridge;

import app.bridge3.BridgeCallback;

/** Answers the page with error -1 when the atlas post fails. */
class AtlasErrorConsumer extends CallbackErrorConsumer<Object> {
    AtlasErrorConsumer(BridgeCallback<Object> callback) {
        super(callback);
    }
}
