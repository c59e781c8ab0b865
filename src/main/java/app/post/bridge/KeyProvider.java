package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;

/** Query "draftList" of the post plugin's creation state store. */
class KeyProvider extends PostQueryTask<Serializable> {
    KeyProvider(BridgeCallback<Serializable> callback) {
        super(callback);
    }

    @Override
    Serializable query() throws Exception {
        return queryPlugin("draftList", null);
    }
}
