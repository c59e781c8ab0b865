/*
 * Answers the page's cover info by passing its parameters, unchecked and possibly null, to the
 * post plugin's query under the key "coverInfo"; any exception from that query propagates.
 */
package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import bridgeapi.CoverInfoParams;

/** Query "coverInfo" of the post plugin's creation state store. */
class CoverInfoBuilder extends PostQueryTask<Serializable> {
    private final CoverInfoParams mParams;

    CoverInfoBuilder(CoverInfoParams params, BridgeCallback<Serializable> callback) {
        super(callback);
        mParams = params;
    }

    @Override
    Serializable query() throws Exception {
        return queryPlugin("coverInfo", mParams);
    }
}
