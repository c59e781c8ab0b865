/*
 * Keeps the page's smart album params from construction and passes them unchanged to the plugin
 * query when query() runs.
 */
package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import bridgeapi.SmartAlbumParams;

/** Query "smartAlbum" of the post plugin's creation state store. */
class SmartAlbumTask extends PostQueryTask<Serializable> {
    private final SmartAlbumParams mParams;

    SmartAlbumTask(SmartAlbumParams params, BridgeCallback<Serializable> callback) {
        super(callback);
        mParams = params;
    }

    @Override
    Serializable query() throws Exception {
        // Anything queryPlugin returns is returned here, and anything it throws propagates out of
        // query().
        return queryPlugin("smartAlbum", mParams);
    }
}
