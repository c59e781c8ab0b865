/*
 * Callable that looks up the newest locally stored bundle for a scene on the given BundleManager.
 * It returns that bundle only if its entity is still valid for the manager's platform, and null
 * otherwise. Two PatchProxy hooks run first, and a hook that returns anything other than the
 * PatchProxyResult.class sentinel supplies the result directly.
 */
package app.preload;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.bundle.BundleEntityKt;
import logging.LoadLogger;
import bundleinfo.BundleInfo;
import util.BundleInitializer;

import java.util.concurrent.Callable;

public final class CacheLoadTask<V> implements Callable<BundleInfo> {
  public final BundleManager manager;
  
  public final String sceneName;
  
  public final boolean showLog;
  
  @Override
  public BundleInfo call() {
    // Stays null when no cached bundle exists or when the cached bundle fails validation.
    BundleInfo result = null;
    Object object = PatchProxy.apply(null, this, CacheLoadTask.class, "1");
    if (object != PatchProxyResult.class) {
      result = (BundleInfo)object;
    } else {
      BundleManager bundleManager = this.manager;
      String scene = this.sceneName;
      boolean log = this.showLog;
      Object patched;
      if (PatchProxy.isSupport(BundleManager.class)
          && (patched = PatchProxy.applyTwoRefs(scene, log, bundleManager, BundleManager.class, "22")) != PatchProxyResult.class) {
        result = (BundleInfo)patched;
      } else {
        BundleInitializer.ensureInitialized();
        // The local-load log entry is written before the lookup, so it appears even when no bundle
        // is found.
        if (log)
          LoadLogger.INSTANCE.logLocalLoad(bundleManager.platformType, scene);
        BundleInfo cached = bundleManager.findLatestLocalBundle(scene);
        // only hand out a local bundle that is still usable for this platform
        if (cached != null && BundleEntityKt.isValid(cached.getEntity(), bundleManager.platformType))
          result = cached;
      }
    }
    return result;
  }
  
  public CacheLoadTask(BundleManager manager, String sceneName, boolean showLog) {
    this.manager = manager;
    this.sceneName = sceneName;
    this.showLog = showLog;
  }
}
