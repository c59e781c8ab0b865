/*
 * Holds a KwaiManifest and, when applied to a VideoMeta, passes both to
 * FeedUtils.applyMediaManifest.
 */
package app.feed;

import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;

import app.util.BiValueHolder;

public final class ManifestApplier implements BiValueHolder {
    public final KwaiManifest manifest;

    public ManifestApplier(KwaiManifest manifest) {
        this.manifest = manifest;
    }

    @Override
    public final Object apply(Object o) {
        KwaiManifest manifest = this.manifest;
        // The argument must be a VideoMeta or the cast throws, and the held manifest is returned,
        // not the argument.
        FeedUtils.applyMediaManifest(manifest, (VideoMeta) o);
        return manifest;
    }
}
