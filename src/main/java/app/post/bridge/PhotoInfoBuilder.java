/*
 * A PostQueryTask whose query forwards the page's PhotoInfoParams to the post plugin as
 * "photoInfo". run answers with the plugin's result, or with error -1 when the plugin is not
 * loaded.
 */
package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import bridgeapi.PhotoInfoParams;

/** Query "photoInfo" of the post plugin's creation state store. */
class PhotoInfoBuilder extends PostQueryTask<Serializable> {
    private final PhotoInfoParams mParams;

    PhotoInfoBuilder(PhotoInfoParams params, BridgeCallback<Serializable> callback) {
        super(callback);
        mParams = params;
    }

    @Override
    Serializable query() throws Exception {
        return queryPlugin("photoInfo", mParams);
    }
}
