/*
 * A PostQueryTask that answers from the device rather than from the post plugin. query reads the
 * file through MediaMeta; null params pass a null path, which MediaMeta rejects as not found.
 */
package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import bridgeapi.VideoParams;

/** Answers a local video's meta: duration, width, height and size. */
class PhotoInfoTask extends PostQueryTask<Serializable> {
    private final VideoParams mParams;

    PhotoInfoTask(VideoParams params, BridgeCallback<Serializable> callback) {
        super(callback);
        mParams = params;
    }

    @Override
    Serializable query() throws Exception {
        return MediaMeta.read(mParams == null ? null : mParams.mPath);
    }
}
