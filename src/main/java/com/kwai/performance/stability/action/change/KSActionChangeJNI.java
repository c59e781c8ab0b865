/*
 * JNI bridge to a native action-change engine. Native methods create and destroy an instance
 * handle and update switches, timeline events and high-frequency data through it. The static Keep
 * callbacks let native code send statistics, assertions and log lines back into Java.
 */
package com.kwai.performance.stability.action.change;

import androidx.annotation.Keep;

import actionchange.KSActionChangeManager;

import java.util.List;
import java.util.Map;

import monitor.EventLogger;
import monitor.EventReporter;
import monitor.MonitorLog;
import com.velbeno.utility.SystemUtil;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;

public final class KSActionChangeJNI {
  public static final KSActionChangeJNI instance = new KSActionChangeJNI();

  /**
   * Returns a long handle from the config JSON, which is passed as the instance argument to the
   * other native methods.
   */
  public final native long nativeCreateActionChange(String configJson);

  public final native void nativeDestroyActionChange(long instance);

  public final native void nativeUpdateSwitchConfig(long instance, String key, String value);

  public final native List<Map<String, String>> nativeGetHighFrequencyData(long instance);

  public final native void nativeRemoveHighFrequencyData(long instance);

  public final native void nativeRemoveAllTimelineEvents(long instance);

  public final native void nativeSetTimelineEvent(
      long instance,
      String domain,
      String timelineName,
      String timelineKey,
      String timelineValue,
      long timestampMs);

  public final native List<Map<String, String>> nativeGetTimelineEvents(
      long instance,
      String eventType,
      long eventTimeMs);

  /**
   * Serializes params with the current session's Gson and logs the result as a
   * Timeline_Action_Change custom event. It does nothing when there is no current session, and if
   * conversion throws it logs an error and returns.
   */
  @JvmStatic
  @Keep
  public static final void onStatistics(Map<String, ? extends Object> params) {
    Intrinsics.checkParameterIsNotNull(params, "params");
    KSActionChangeManager.Session currentManager = KSActionChangeManager.Companion.getCurrentSession();
    if (currentManager != null) {
      String json;
      try {
        json = currentManager.gson.toJson(params);
      } catch (Exception e) {
        MonitorLog.error(
            "KSActionChangeJNI",
            "onStatistics, convert " + params
                + " to json fail since " + e);
        return;
      }
      EventLogger.DefaultImpls.logCustomEvent$default(EventReporter.INSTANCE, "Timeline_Action_Change", json, false, 4, null);
    }
  }

  /**
   * Throws an AssertionError carrying debugInfo, but only in debug mode. The message argument is
   * not used, and outside debug mode the call simply returns.
   */
  @JvmStatic
  @Keep
  public static final void onAssert(String message, final Map<String, String> debugInfo) {
    if (!SystemUtil.isDebugMode()) {
      return;
    }

    throw new AssertionError(debugInfo);
  }

  /**
   * Maps levels 0 to 3 onto debug, info, warn and error, and any other level is dropped.
   */
  @JvmStatic
  @Keep
  public static final void onLog(int level, String message) {
    switch (level) {
      case 0:
        MonitorLog.debug("KSActionChangeJNI", message);
        break;
      case 1:
        MonitorLog.info("KSActionChangeJNI", message);
        break;
      case 2:
        MonitorLog.warn("KSActionChangeJNI", message);
        break;
      case 3:
        MonitorLog.error("KSActionChangeJNI", message);
        break;
      default:
        break;
    }
  }
}
