package player.manifest;

import com.kwai.video.player.mid.manifest.v2.KwaiManifest;

import player.multisource.RequestSource;

/** An MP4 manifest (representations by quality) as a player's source. */
public class Mp4ManifestSource extends ManifestSource {
    public Mp4ManifestSource(KwaiManifest manifest, boolean refreshOnFirstFetch, RequestSource<KwaiManifest> requestSource) {
        super(manifest, requestSource, refreshOnFirstFetch);
    }

    @Override
    public boolean isHls() {
        return false;
    }
}
