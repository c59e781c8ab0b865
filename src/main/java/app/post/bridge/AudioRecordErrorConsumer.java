package app.post.bridge;

import app.bridge3.BridgeCallback;

/** Answers the page with error -1 when the audio record fails. */
class AudioRecordErrorConsumer extends CallbackErrorConsumer<Object> {
    AudioRecordErrorConsumer(BridgeCallback<Object> callback) {
        super(callback);
    }
}
