/*
 * A PostQueryTask whose query forwards LiveInfoParams to the post plugin as "liveInfo". Its
 * callback is typed Object, so the unchecked cast in run hands it the Serializable answer as it
 * is.
 */
package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import bridgeapi.LiveInfoParams;

/** Query "liveInfo" of the post plugin's creation state store. */
class LiveInfoFetchTask extends PostQueryTask<Object> {
    private final LiveInfoParams mParams;

    LiveInfoFetchTask(LiveInfoParams params, BridgeCallback<Object> callback) {
        super(callback);
        mParams = params;
    }

    @Override
    Serializable query() throws Exception {
        return queryPlugin("liveInfo", mParams);
    }
}
