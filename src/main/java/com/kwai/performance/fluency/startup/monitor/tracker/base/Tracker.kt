package com.kwai.performance.fluency.startup.monitor.tracker.base

import android.os.SystemClock
import app.startup4.StartupMonitorConfig
import com.kwai.performance.fluency.startup.monitor.StartupMonitor
import java.util.Collections

/**
 * Base of the startup trackers: the application stage hooks StartupMonitor calls on each tracker,
 * the track reset/finish callbacks, and the marks a tracker records without a marker of its own.
 */
abstract class Tracker {
  /** Marks recorded through [trackTime] with a time source, read by StartupMonitor.getEvent. */
  @JvmField
  val ownEvents: MutableMap<String, Any?> = Collections.synchronizedMap(LinkedHashMap())

  val monitorConfig: StartupMonitorConfig
    get() = StartupMonitor.getMonitorConfig()

  val commonConfig: StartupMonitor.CommonConfig
    get() = StartupMonitor.getCommonConfig()

  open fun onApplicationPreAttachContext() {}

  open fun onApplicationPostAttachContext() {}

  open fun onApplicationPreCreate() {}

  open fun onApplicationPostCreate() {}

  open fun onResetTrack(mode: String) {}

  open fun onFinishTrack(reason: String) {}

  /**
   * Records [key] once with the time [invoker] gives (elapsedRealtime when it gives null), while a
   * track runs or when [fence] is true.
   */
  fun trackTime(key: String, fence: Boolean?, invoker: () -> Long?): Boolean {
    if (fence != true && !StartupMonitor.isTracking()) {
      return false
    }
    synchronized(ownEvents) {
      if (ownEvents.containsKey(key)) {
        return false
      }
      ownEvents[key] = invoker() ?: SystemClock.elapsedRealtime()
    }
    return true
  }
}
