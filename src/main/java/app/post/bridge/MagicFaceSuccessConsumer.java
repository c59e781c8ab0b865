/*
 * Applied as the consumer of a magic face repository load. It answers no callback; its only
 * effects are a pre-download through IconDownloader or a log line.
 */
package app.post.bridge;

import com.velbeno.download.DownloadTask;
import com.velbeno.gifshow.model.MagicEmoji;

import bridgeapi.MagicFaceParams;
import io.reactivex.functions.Consumer;
import logging.Logger;
import magic.player.MagicFaceRepository;
import postconfig.IconDownloader;

/** Once the magic face repository is loaded, pre-downloads the resource of the page's magic face. */
class MagicFaceSuccessConsumer implements Consumer<MagicFaceRepository> {
    private final MagicFaceParams mParams;

    MagicFaceSuccessConsumer(MagicFaceParams params) {
        mParams = params;
    }

    @Override
    public void accept(MagicFaceRepository repository) {
        if (repository.getFaces() == null) {
            return;
        }
        // Only the first face whose id matches and that has a resource is downloaded. A matching
        // face without a resource is skipped and the search goes on, ending in the log line when
        // no face qualifies.
        for (MagicEmoji.MagicFace face : repository.getFaces()) {
            if (mParams.mMagicFaceId.equals(face.mId) && face.mResource != null) {
                IconDownloader.download(face.mResource, "magic_face", DownloadTask.DownloadTaskType.PRE_DOWNLOAD, null, null);
                return;
            }
        }
        Logger.getInstance().info("PostBridgeModuleImpl", "preloadMagicFace: no face " + mParams.mMagicFaceId);
    }
}
