/*
 * Reads media metadata for the audio file whose path the page passed; a missing params object
 * hands a null path on to MediaMeta.read.
 */
package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import bridgeapi.AudioInfoParams;

/** Answers a recorded audio file's duration and size. */
class AudioinfoTask extends PostQueryTask<Object> {
    private final AudioInfoParams mParams;

    AudioinfoTask(AudioInfoParams params, BridgeCallback<Object> callback) {
        super(callback);
        mParams = params;
    }

    @Override
    Serializable query() throws Exception {
        return MediaMeta.read(mParams == null ? null : mParams.mPath);
    }
}
