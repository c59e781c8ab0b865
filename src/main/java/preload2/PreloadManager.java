/*
 * Runs preloading as a process-wide singleton whose state lives in shared atomic fields. Loading
 * the class may start an RxJava interval that feeds PreloadIntervalTask, which calls preload on
 * each tick. preload sends main-thread calls through the configured scheduler inside a
 * PreloadRunnable and runs other calls directly; both paths end in doPreload. doPreload checks the
 * debug switch, the preload config, the freeze window and the network in that order, and only when
 * all pass does it trigger, record the time, start and report the preload.
 */
package preload2;

import io.reactivex.Observable;

import com.kwai.kxb.PlatformType;
import com.kwai.kxb.preload.PreloadSource;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.preload.KxbManager;

import util.BundleInitializer;

import debugswitch.DebugConfig;

import utils.DeviceUtils;

import preloadtask.PreloadLogger;
import preloadtask.PreloadStarter;
import preloadtask.PreloadStatsReporter;
import preloadtask.PreloadTrigger;

import switches.KxbSwitches;

public final class PreloadManager {
  public static final PreloadManager INSTANCE = new PreloadManager();
  /**
   * Set to true after the first preload that passes every check, and never reset here.
   */
  public static final AtomicBoolean started = new AtomicBoolean(false);
  public static final AtomicBoolean preloading = new AtomicBoolean(false);
  /**
   * A value of -1 means no preload has passed yet; doPreload treats any negative value as no
   * previous run, so the freeze window cannot block the first one.
   */
  public static final AtomicLong lastPreloadTime = new AtomicLong(-1L);
  /**
   * Read by shouldSkipFreezeLimit and exposed through getLastInterfaceSuccess; nothing in this
   * class writes it.
   */
  public static final AtomicBoolean lastInterfaceSuccess = new AtomicBoolean(false);

  static {
    if (!PatchProxy.applyVoid(null, INSTANCE, PreloadManager.class, "8")) {
      long intervalSeconds = KxbManager.INSTANCE.getConfig().getPreloadConfig().getIntervalSeconds();
      // A zero or negative interval disables the loop. The returned Disposable is discarded, so
      // nothing here can stop the ticks once they start.
      if (intervalSeconds > 0) {
        Observable.interval(intervalSeconds, TimeUnit.SECONDS).subscribe(PreloadIntervalTask.INSTANCE, IntervalErrorHandler.INSTANCE);
      }
    }
  }

  public final AtomicBoolean getPreloading() {
    return preloading;
  }

  public final AtomicBoolean getLastInterfaceSuccess() {
    return lastInterfaceSuccess;
  }

  public final void preload(PlatformType type, PreloadSource preloadSource, boolean skipFreezeLimit) {
    // When PatchProxy supports this class and handles the call, the body is skipped.
    if (PatchProxy.isSupport(PreloadManager.class) && PatchProxy.applyVoidThreeRefs(type, preloadSource, skipFreezeLimit, this, PreloadManager.class, "5")) {
      return;
    }
    // On the main thread the work is posted to the config scheduler, so doPreload does not run
    // there; on any other thread it runs synchronously on the caller.
    if (SystemUtil.isInMainThread()) {
      KxbManager.INSTANCE.getConfig().getScheduler().scheduleDirect(new PreloadRunnable(type, preloadSource, skipFreezeLimit));
      return;
    }
    doPreload(type, preloadSource, skipFreezeLimit);
  }

  public final void doPreload(PlatformType type, PreloadSource source, boolean skipFreezeLimit) {
    if (PatchProxy.isSupport(PreloadManager.class) && PatchProxy.applyVoidThreeRefs(type, source, skipFreezeLimit, this, PreloadManager.class, "6")) {
      return;
    }
    // This runs before any enablement check, so initialization happens even when the preload turns
    // out to be disabled.
    BundleInitializer.ensureInitialized();
    PreloadLogger.INSTANCE.log(type, "preload type: " + source + ", skipFreezeLimit: " + skipFreezeLimit);
    if (DebugConfig.Companion.getInstance().isPreloadEnabled()) {
      if (KxbManager.INSTANCE.getConfig().getPreloadConfig().isPreloadEnabled(type, source)) {
        long lastTime = lastPreloadTime.get();
        long now = System.currentTimeMillis();
        long freezeDuration = KxbManager.INSTANCE.getConfig().getPreloadConfig().getFreezeDuration();
        // Example: with freezeDuration 60000, lastTime 1000 and now 50000, the gap of 49000 is at
        // most 60000, so the call is only logged; with now at 62000 the gap is 61000 and the
        // preload goes ahead. Because of short-circuiting, shouldSkipFreezeLimit is consulted and
        // logs only when skipFreezeLimit is false.
        if (!skipFreezeLimit && !shouldSkipFreezeLimit(type) && lastTime >= 0 && (now - lastTime) <= freezeDuration) {
          PreloadLogger.INSTANCE.log(type, "in freeze, now: " + now + ", lastTime: " + lastTime + ", freezeDuration: " + freezeDuration);
        } else if (!DeviceUtils.isNetworkConnected(KxbManager.INSTANCE.getApplication())) {
          PreloadLogger.INSTANCE.log(type, "network is not connected");
        } else {
          PreloadTrigger.INSTANCE.trigger(type, source);
          // The new time is stored right after triggering, while the earlier lastTime is still
          // passed to the report so it receives both the previous and the current start.
          lastPreloadTime.set(now);
          PreloadStarter.INSTANCE.start(type);
          PreloadStatsReporter.INSTANCE.reportPreloadStart(type, source, lastTime, now);
          if (!started.get()) {
            started.set(true);
          }
        }
      } else {
        PreloadLogger.INSTANCE.log(type, "preload is disabled by preload config");
      }
    } else {
      PreloadLogger.INSTANCE.log(type, "preload is disabled by debug preload switch");
    }
  }

  // The freeze limit is skipped only when both the last interface result flag and the switch are set.
  private boolean shouldSkipFreezeLimit(PlatformType type) {
    // A non-marker result from PatchProxy is unboxed and returned in place of the flag check.
    Object result = PatchProxy.applyOneRefs(type, this, PreloadManager.class, "7");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    boolean lastResult = lastInterfaceSuccess.get();
    boolean switchValue = KxbSwitches.INSTANCE.isSkipFreezeLimitOnLastInterfaceFail();
    PreloadLogger.INSTANCE.log(type, "last preload interface result: " + lastResult + ", switch value: " + switchValue);
    return lastResult && switchValue;
  }
}
