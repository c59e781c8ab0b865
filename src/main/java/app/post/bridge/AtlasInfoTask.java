/*
 * Answers the page's atlas info by passing its parameters, unchecked and possibly null, to the
 * post plugin's query under the key "atlasInfo"; any exception from that query propagates.
 */
package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import bridgeapi.AtlasInfoParams;

/** Query "atlasInfo" of the post plugin's creation state store. */
class AtlasInfoTask extends PostQueryTask<Serializable> {
    private final AtlasInfoParams mParams;

    AtlasInfoTask(AtlasInfoParams params, BridgeCallback<Serializable> callback) {
        super(callback);
        mParams = params;
    }

    @Override
    Serializable query() throws Exception {
        return queryPlugin("atlasInfo", mParams);
    }
}
