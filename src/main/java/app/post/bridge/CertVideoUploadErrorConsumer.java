package app.post.bridge;

import app.bridge3.BridgeCallback;

/** Answers the page with error -1 when the certification video fails. */
class CertVideoUploadErrorConsumer extends CallbackErrorConsumer<Object> {
    CertVideoUploadErrorConsumer(BridgeCallback<Object> callback) {
        super(callback);
    }
}
