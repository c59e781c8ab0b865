/*
 * Chooses tuning values by the adaptive net type from AwesomeCache and uses fixed buffer sizes.
 */
package prefetch;

import com.kwai.video.cache.AwesomeCache;

import prefetchcore.PrefetchEnvironment;
import prefetchdata.PrefetchData;

public class DefaultPrefetchTransformer extends BasePrefetchTransformer {

    @Override
    public int getBandwidthThreshold() {
        // Type 1 selects mBandWidthThreshold; every other type, including 2, falls to the 4G
        // threshold, unlike getPreloadMs, which has a separate fallback.
        if (AwesomeCache.VodAdaptive.getAdaptiveNetType(PrefetchEnvironment.getContext()) == 1) {
            return cacheManager.mBandWidthThreshold;
        } else {
            return cacheManager.mBandWidthThreshold4G;
        }
    }

    @Override
    public long getPreloadMs(PrefetchData data) {
        switch (AwesomeCache.VodAdaptive.getAdaptiveNetType(PrefetchEnvironment.getContext())) {
            case 1:
                return cacheManager.mPreloadMsForWiFi;
            case 2:
                return cacheManager.mPreloadMsFor4G;
            default:
                return cacheManager.mPreloadMsForOtherNet;
        }
    }

    @Override
    public long getMaxBufferBytes() {
        // 1024 * 1024 = 1,048,576 bytes; the minimum is 409,600 and each chunk is 819,200,
        // whatever the data.
        return 1024 * 1024;
    }

    @Override
    public long getMinBufferBytes() {
        return 400 * 1024;
    }

    @Override
    public long getChunkBytes(PrefetchData data) {
        return 800 * 1024;
    }
}
