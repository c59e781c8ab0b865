/*
 * Receives the warmup-list response. A successful result is cast to WarmupConfig and handed to the
 * prefetcher's startWarmup for the same scene; a failure falls back to the config read from
 * WarmupCache.
 */
package app.warmup;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import app.warmup.cache.WarmupCache;

import model.WarmupConfig;

import network.ResponseCallback;

public class WarmupListCallback implements ResponseCallback {
    public final WarmupPrefetcher prefetcher;
    public final String scene;

    public WarmupListCallback(WarmupPrefetcher prefetcher, String scene) {
        this.prefetcher = prefetcher;
        this.scene = scene;
    }

    @Override
    public void onSuccess(Object response) {
        WarmupConfig warmupConfig = (WarmupConfig) response;
        if (PatchProxy.applyVoidOneRefs(warmupConfig, this, WarmupListCallback.class, "1")) {
            return;
        }

        prefetcher.logWarmup("fetch warmupList from network");
        prefetcher.startWarmup(warmupConfig, scene);
    }

    @Override
    public void onFailure(Throwable t) {
        if (PatchProxy.applyVoidOneRefs(t, this, WarmupListCallback.class, "2")) {
            return;
        }
        prefetcher.logWarmup("fetch warmupList from network error = " + t.getMessage());
        // startWarmup writes configs to WarmupCache before scheduling them, so a failed fetch can
        // still start warmup from the cache; if nothing is cached only a debug line is logged.
        WarmupConfig warmupConfig = WarmupCache.getWarmupConfig();
        if (warmupConfig != null) {
            prefetcher.startWarmup(warmupConfig, scene);
        } else {
            Log.d("warmup", "warmupConfig == null, in onFailure");
        }
    }
}
