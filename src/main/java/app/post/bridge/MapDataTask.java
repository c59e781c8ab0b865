/*
 * A PostQueryTask whose query forwards the page's raw HashMap of params unchanged to the post
 * plugin as "mapData". run answers with the plugin's result, or with error -1 on failure.
 */
package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;

/** Query "mapData" of the post plugin's creation state store. */
class MapDataTask extends PostQueryTask<Serializable> {
    private final java.util.HashMap<Object, Object> mParams;

    MapDataTask(java.util.HashMap<Object, Object> params, BridgeCallback<Serializable> callback) {
        super(callback);
        mParams = params;
    }

    @Override
    Serializable query() throws Exception {
        return queryPlugin("mapData", mParams);
    }
}
