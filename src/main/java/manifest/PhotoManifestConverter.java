package manifest;

import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.velbeno.gifshow.entity.QPhoto;

import app.feed.FeedUtils;

/** The media manifest a photo is played from. */
public final class PhotoManifestConverter {
    private PhotoManifestConverter() {
    }

    /** The photo's manifest; fails when it has none, so the stream reports the error. */
    public static KwaiManifest convert(QPhoto photo) {
        KwaiManifest manifest = photo.mEntity == null ? null : FeedUtils.getMediaManifest(photo.mEntity);
        if (manifest == null) {
            throw new IllegalStateException("no manifest, " + photo.getPhotoId());
        }
        return manifest;
    }
}
