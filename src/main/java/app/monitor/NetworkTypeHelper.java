/*
 * Returns the current network type from NetTypes. When the enablePlayerNetworkCheckOpt switch is
 * on, the type is cached in static volatile fields shared by all callers. Only cachedNetworkType,
 * lastProbeTime and cachedIsWifi are written here.
 */
package app.monitor;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import player.NetTypes;

import com.kwai.sdk.switchconfig.SwitchConfig;

import config.BizPlayerSwitchConfig;

import logging.AppLogger;

import java.util.concurrent.TimeUnit;

public class NetworkTypeHelper {
  public static volatile Integer cachedNetworkType = null;
  public static volatile long lastProbeTime = 0;
  public static volatile Boolean cachedIsWifi = null;
  public static volatile long probeStartTime = 0;
  public static volatile boolean probeCached = false;
  /**
   * 5000 milliseconds, compared against elapsed realtime.
   */
  public static final long CACHE_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5L);

  public static int getNetworkType() {
    Object result = PatchProxy.apply(null, null, NetworkTypeHelper.class, "2");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    boolean enableCheckOpt;
    // The proxy can supply the switch value in place of the cached config.
    Object switchResult = PatchProxy.apply(null, null, BizPlayerSwitchConfig.class, "12");
    if (switchResult != PatchProxyResult.class) {
      enableCheckOpt = (Boolean) switchResult;
    } else {
      // the switch is read once and cached; it is logged only when it is on
      if (BizPlayerSwitchConfig.enablePlayerNetworkCheckOpt == null
          && (BizPlayerSwitchConfig.enablePlayerNetworkCheckOpt =
              SwitchConfig.getInstance().getBooleanValue("enablePlayerNetworkCheckOpt", false))) {
        AppLogger.getInstance().info("BizPlayerSwitchConfig", "enablePlayerNetworkCheckOpt");
      }
      enableCheckOpt = BizPlayerSwitchConfig.enablePlayerNetworkCheckOpt;
    }
    if (enableCheckOpt) {
      // The volatile field is read once into a local, so the check and the return use the same
      // value.
      Integer networkType = cachedNetworkType;
      // types 2 and 5 are probed again once the cached value is older than the timeout
      if (networkType == null
          || ((networkType == 2 || networkType == 5)
              && SystemClock.elapsedRealtime() - lastProbeTime > CACHE_TIMEOUT_MS)) {
        networkType = NetTypes.getNetType();
        lastProbeTime = SystemClock.elapsedRealtime();
        cachedNetworkType = networkType;
        if (networkType == 1) {
          // cachedIsWifi is only ever set to true here and is never reset.
          cachedIsWifi = true;
        }
      }
      return networkType;
    }
    // With the switch off, every call probes afresh and the cache is left untouched.
    return NetTypes.getNetType();
  }
}
