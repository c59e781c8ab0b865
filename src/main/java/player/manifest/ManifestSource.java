package player.manifest;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.multisource.switcher.FetchReason;

import io.reactivex.Single;
import player.multisource.RequestSource;

/**
 * One manifest as a player's only source. A fetch for a reason (a forced switch), or the first fetch when
 * refreshOnFirstFetch is set, takes a fresh manifest from the request source; otherwise the manifest held is played.
 */
public abstract class ManifestSource implements PlaySourceSwitcher {
    public KwaiManifest manifest;
    public final RequestSource<KwaiManifest> requestSource;
    public boolean refreshOnFirstFetch;
    public ManifestResult current;

    protected ManifestSource(KwaiManifest manifest, RequestSource<KwaiManifest> requestSource, boolean refreshOnFirstFetch) {
        this.manifest = manifest;
        this.requestSource = requestSource;
        this.refreshOnFirstFetch = refreshOnFirstFetch;
    }

    /** Whether the manifest is an HLS one (else MP4 representations). */
    public abstract boolean isHls();

    @Override
    public Single fetchSource(int index, FetchReason reason) {
        boolean refresh = reason != null || (refreshOnFirstFetch && current == null);
        Single<KwaiManifest> source = refresh && requestSource != null
                ? requestSource.request().firstOrError() : Single.just(manifest);
        return source.map(fresh -> {
            manifest = fresh;
            current = new ManifestResult(this, fresh);
            return current;
        });
    }

    @Override
    public SwitchResult getCurrent() {
        return current;
    }

    @Override
    public int getSourceCount() {
        return 1;
    }

    /** The manifest chosen: it goes into the player's build data. */
    public static final class ManifestResult implements SwitchResult {
        public final ManifestSource source;
        public final KwaiManifest manifest;

        public ManifestResult(ManifestSource source, KwaiManifest manifest) {
            this.source = source;
            this.manifest = manifest;
        }

        @Override
        public int getIndex() {
            return 0;
        }

        @Override
        public boolean isLast() {
            return true;
        }

        @Override
        public Object getItem() {
            return manifest;
        }

        @Override
        public void applyTo(WayneBuildData buildData) {
            buildData.setManifest(manifest, source.isHls());
        }
    }
}
