/*
 * A PostQueryTask whose query forwards the page's TagListParams to the post plugin as "tagList".
 * run answers with the plugin's result, or with error -1 when the plugin is not loaded.
 */
package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import bridgeapi.TagListParams;

/** Query "tagList" of the post plugin's creation state store. */
class LiveInfoTask extends PostQueryTask<Serializable> {
    private final TagListParams mParams;

    LiveInfoTask(TagListParams params, BridgeCallback<Serializable> callback) {
        super(callback);
        mParams = params;
    }

    @Override
    Serializable query() throws Exception {
        return queryPlugin("tagList", mParams);
    }
}
