/*
 * Keeps the page's sticker params from construction and passes them unchanged to the plugin query
 * when query() runs.
 */
package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import bridgeapi.StickerParams;

/** Query "stickerInfo" of the post plugin's creation state store. */
class StickerInfoTask extends PostQueryTask<Serializable> {
    private final StickerParams mParams;

    StickerInfoTask(StickerParams params, BridgeCallback<Serializable> callback) {
        super(callback);
        mParams = params;
    }

    @Override
    Serializable query() throws Exception {
        // Anything queryPlugin returns is returned here, and anything it throws propagates out of
        // query().
        return queryPlugin("stickerInfo", mParams);
    }
}
