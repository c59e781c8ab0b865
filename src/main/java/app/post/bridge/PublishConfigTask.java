package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;

/** Query "publishConfig" of the post plugin's creation state store. */
class PublishConfigTask extends PostQueryTask<Serializable> {
    PublishConfigTask(BridgeCallback<Serializable> callback) {
        super(callback);
    }

    @Override
    Serializable query() throws Exception {
        return queryPlugin("publishConfig", null);
    }
}
