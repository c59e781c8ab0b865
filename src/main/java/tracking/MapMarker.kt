package tracking

import android.os.SystemClock
import com.kwai.performance.fluency.startup.monitor.StartupMonitor
import java.util.Collections

/**
 * Keeps a tracker's marks in a map. Marks are taken only while a startup track runs, unless the
 * call is fenced; reset, finish and notify go to StartupMonitor, which tells every tracker.
 */
class MapMarker : TrackMonitor {
  override val events: MutableMap<String, Any?> = Collections.synchronizedMap(LinkedHashMap())

  override fun trackTime(key: String, fence: Boolean): Boolean {
    if (!fence && !StartupMonitor.isTracking()) {
      return false
    }
    synchronized(events) {
      if (events.containsKey(key)) {
        return false
      }
      events[key] = SystemClock.elapsedRealtime()
    }
    return true
  }

  override fun trackEvent(type: String, value: Any?, fence: Boolean): Boolean {
    if (!fence && !StartupMonitor.isTracking()) {
      return false
    }
    events[type] = value
    return true
  }

  override fun removeEvent(key: String) {
    events.remove(key)
  }

  override fun finishTrack(reason: String) {
    StartupMonitor.finishTrack(reason)
  }

  override fun resetTrack(mode: String): Boolean = StartupMonitor.resetTrack(mode)

  override fun notifyTrack(state: Int) {
    StartupMonitor.notifyTrack(state)
  }
}
