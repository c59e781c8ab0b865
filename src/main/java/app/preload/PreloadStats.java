/*
 * Builds and sends the kxb_bundle_load_result event. collectParams assembles the common fields,
 * including the last preload time taken from PreloadManager. reportSuccess and reportError copy
 * that map, add bundle details, and log it as JSON through the settings' logEvent, passing false
 * as the third argument. Success reports carry result 1 and failures carry result 0.
 */
package app.preload;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import preload2.PreloadManager;
import config.RaldeLio;

public final class PreloadStats {
  public static final PreloadStats INSTANCE = new PreloadStats();
  
  /**
   * Returns 1 when RaldeLio reports enabled and 0 otherwise, as an int rather than a boolean.
   */
  public final int isEnabled() {
    Object object = PatchProxy.apply(null, this, PreloadStats.class, "4");
    return (object != PatchProxyResult.class) ? Number.class.cast(object).intValue() : (RaldeLio.isEnabled() ? 1 : 0);
  }
  
  public final Map<String, Object> collectParams(int result, boolean onlyLocal, PlatformType platformType, long startTime, long endTime, boolean useCacheConfig) {
    if (PatchProxy.isSupport(PreloadStats.class)) {
      Object object = PatchProxy.apply(new Object[] { Integer.valueOf(result), Boolean.valueOf(onlyLocal), platformType, Long.valueOf(startTime), Long.valueOf(endTime), Boolean.valueOf(useCacheConfig) }, this, PreloadStats.class, "3");
      if (object != PatchProxyResult.class)
        return (Map<String, Object>)object; 
    } 
    // Seven fixed keys, where bizType holds the PlatformType object itself rather than a name
    // string.
    Pair[] pairs = new Pair[7];
    pairs[0] = TuplesKt.to("result", Integer.valueOf(result));
    pairs[1] = TuplesKt.to("onlyLocal", Boolean.valueOf(onlyLocal));
    pairs[2] = TuplesKt.to("bizType", platformType);
    PreloadManager preloadManager = PreloadManager.INSTANCE;
    Object object = PatchProxy.apply(null, preloadManager, PreloadManager.class, "3");
    // Uses the hook's value if it answers, otherwise PreloadManager.lastPreloadTime read at the
    // moment of the call.
    pairs[3] = TuplesKt.to("lastPreloadTime", Long.valueOf((object != PatchProxyResult.class) ? ((Number)object).longValue() : PreloadManager.lastPreloadTime.get()));
    pairs[4] = TuplesKt.to("startTime", Long.valueOf(startTime));
    pairs[5] = TuplesKt.to("endTime", Long.valueOf(endTime));
    pairs[6] = TuplesKt.to("useCacheConfig", Boolean.valueOf(useCacheConfig));
    return MapsKt.mapOf(pairs);
  }

  /** Reports a bundle load that gave a bundle. */
  public final void reportSuccess(PlatformType platformType, boolean onlyLocal, long startTime, long endTime, boolean useCacheConfig, bundleinfo.BundleInfo bundleInfo) {
    // Copied into a mutable LinkedHashMap so the bundle fields can be added after the seven common
    // keys, which keep their order in the JSON.
    Map<String, Object> params = new java.util.LinkedHashMap<>(collectParams(1, onlyLocal, platformType, startTime, endTime, useCacheConfig));
    params.put("bundleId", bundleInfo.getBundleId());
    params.put("versionCode", bundleInfo.getVersionCode());
    params.put("loadFrom", bundleInfo.getLoadFrom());
    app.config8.SettingsHolder.getSettings().logEvent("kxb_bundle_load_result", new com.google.gson.Gson().toJson(params), false);
  }

  /** Reports a bundle load that failed. */
  public final void reportError(PlatformType platformType, boolean onlyLocal, long startTime, long endTime, boolean useCacheConfig, String bundleId) {
    // Uses the same event name as success; only result 0 and the bare bundleId tell the two apart.
    Map<String, Object> params = new java.util.LinkedHashMap<>(collectParams(0, onlyLocal, platformType, startTime, endTime, useCacheConfig));
    params.put("bundleId", bundleId);
    app.config8.SettingsHolder.getSettings().logEvent("kxb_bundle_load_result", new com.google.gson.Gson().toJson(params), false);
  }
}
