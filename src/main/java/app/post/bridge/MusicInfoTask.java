/*
 * A PostQueryTask whose query forwards the page's MusicInfoParams to the post plugin as
 * "musicInfo". run answers with the plugin's result, or with error -1 when the plugin is not
 * loaded.
 */
package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import bridgeapi.MusicInfoParams;

/** Query "musicInfo" of the post plugin's creation state store. */
class MusicInfoTask extends PostQueryTask<Serializable> {
    private final MusicInfoParams mParams;

    MusicInfoTask(MusicInfoParams params, BridgeCallback<Serializable> callback) {
        super(callback);
        mParams = params;
    }

    @Override
    Serializable query() throws Exception {
        return queryPlugin("musicInfo", mParams);
    }
}
