/*
 * Background step that requests the warmup list for one scene and hands the parsed WarmupConfig to
 * WarmupListCallback, which starts the prefetcher. It also stores the manager instance that the
 * prefetcher's later startWarmup call reads.
 */
package app.warmup;

import com.kwai.robust.PatchProxy;

import warmup.WarmupLogger;

import manager.PrefetcherManager;

import model.WarmupConfig;

public final class FetchWarmupListTask implements Runnable {
    public final WarmupPrefetcher prefetcher;
    public final String scene;

    public FetchWarmupListTask(WarmupPrefetcher prefetcher, String scene) {
        this.prefetcher = prefetcher;
        this.scene = scene;
    }

    @Override
    public final void run() {
        synchronized (prefetcher) {
            if (PatchProxy.applyVoidOneRefs(scene, prefetcher, WarmupPrefetcher.class, "2")) {
                return;
            }
            prefetcher.prefetcherManager = PrefetcherManager.getInstance();
            // startWarmup dereferences the manager's listener without checking, so with either
            // missing the fetch stops here and no warmup is started for this scene.
            if (prefetcher.prefetcherManager == null || prefetcher.prefetcherManager.getListener() == null) {
                prefetcher.logWarmup("mPrefetcherManager == null || manager.getListener() == null, so return");
                return;
            }
            WarmupLogger.initSession();
            PrefetcherManager.getInstance().getApiClient().get("/rest/zt/appsupport/resource/warmup/list", null, WarmupConfig.class, new WarmupListCallback(prefetcher, scene));
        }

    }
}
