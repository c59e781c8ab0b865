package tracking

/**
 * The marks of one startup tracker (times and values by key) and the calls that reset, finish and
 * notify the whole startup track.
 */
interface TrackMonitor {
  val events: MutableMap<String, Any?>

  /** Records the current elapsedRealtime under [key] once; true when it was recorded now. */
  fun trackTime(key: String, fence: Boolean = false): Boolean

  /** Stores [value] under [type]; a later value replaces an earlier one. */
  fun trackEvent(type: String, value: Any?, fence: Boolean = false): Boolean

  fun removeEvent(key: String)

  fun finishTrack(reason: String)

  fun resetTrack(mode: String): Boolean

  fun notifyTrack(state: Int)
}
