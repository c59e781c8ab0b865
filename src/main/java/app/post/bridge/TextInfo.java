package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;

/** Query "textInfo" of the post plugin's creation state store. */
class TextInfo extends PostQueryTask<Serializable> {
    private final String mParams;

    TextInfo(String params, BridgeCallback<Serializable> callback) {
        super(callback);
        mParams = params;
    }

    @Override
    Serializable query() throws Exception {
        return queryPlugin("textInfo", mParams);
    }
}
