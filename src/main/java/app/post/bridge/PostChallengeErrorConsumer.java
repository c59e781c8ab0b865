package app.post.bridge;

import app.bridge3.BridgeCallback;

/** Answers the page with error -1 when the challenge relay fails. */
class PostChallengeErrorConsumer extends CallbackErrorConsumer<java.io.Serializable> {
    PostChallengeErrorConsumer(BridgeCallback<java.io.Serializable> callback) {
        super(callback);
    }
}
