package player.manifest;

import com.kwai.video.player.mid.manifest.v2.KwaiManifest;

import player.multisource.RequestSource;

/** An HLS manifest as a player's source; switchCode picks the representation to start with. */
public class HlsManifestSource extends ManifestSource {
    public final int switchCode;

    public HlsManifestSource(KwaiManifest manifest, RequestSource<KwaiManifest> requestSource, int switchCode, boolean refreshOnFirstFetch) {
        super(manifest, requestSource, refreshOnFirstFetch);
        this.switchCode = switchCode;
    }

    @Override
    public boolean isHls() {
        return true;
    }
}
