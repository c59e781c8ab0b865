/*
 * Prefetch task in HLS mode. It adds a manifest, a CDN host, a connection cap and a cache flag,
 * fixed at construction, to the shared PrefetchParams. segmentIndex and segmentCount stay mutable
 * and start at zero, and only segmentIndex has a getter.
 */
package prefetch2;

import com.kwai.library.dynamic_prefetcher.api.model.PrefetchTaskMode;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;

/**
 * HLS 预取任务。
 */
public class HlsPrefetchTask extends PrefetchTask {

    public final KwaiManifest manifest;
    public final String cdnHost;
    public final int maxConnections;
    public final boolean useCache;
    public int segmentIndex = 0;
    public int segmentCount = 0;

    public HlsPrefetchTask(
            PrefetchParams params,
            KwaiManifest manifest,
            String cdnHost,
            int maxConnections,
            boolean useCache) {
        super(params);
        this.manifest = manifest;
        this.cdnHost = cdnHost;
        this.maxConnections = maxConnections;
        this.useCache = useCache;
    }

    @Override
    public PrefetchTaskMode getMode() {
        return PrefetchTaskMode.HLS_MODE;
    }

    public int getSegmentIndex() {
        return segmentIndex;
    }
}
