/*
 * Installs, before application creation, a process-wide uncaught-exception handler that records
 * the first non-ignored throwable and finishes the crash track, while still passing every
 * throwable to the previously installed default handler.
 */
package com.kwai.performance.fluency.startup.monitor.tracker

import tracking.MapMarker
import tracking.TrackMonitor
import com.kwai.performance.fluency.startup.monitor.tracker.base.Tracker

class CrashTracker : Tracker(), TrackMonitor by MapMarker() {
  override fun onApplicationPreCreate() {
    super.onApplicationPreCreate()
    val handler = UncaughtCrashHandler(
      monitorConfig.ignoredThrowableInvoker
    ) { _, throwable ->
      if (trackTime("CRASH")) {
        trackEvent("THROWABLE", throwable)
        finishTrack("CRASH")
      }
    }
    Thread.setDefaultUncaughtExceptionHandler(handler)
  }

  class UncaughtCrashHandler(
    private val mIgnoredThrowableInvoker: (Thread, Throwable) -> Boolean,
    private val mOnCrash: (Thread, Throwable) -> Unit,
  ) : Thread.UncaughtExceptionHandler {
    /**
     * Read at construction, before setDefaultUncaughtExceptionHandler replaces it, so it holds the
     * earlier handler.
     */
    private val defaultUncaughtHandler: Thread.UncaughtExceptionHandler? =
      Thread.getDefaultUncaughtExceptionHandler()

    @Volatile
    private var crashHandled = false

    override fun uncaughtException(t: Thread, e: Throwable) {
      try {
        // Ignored throwables skip the callback but still reach the earlier handler through the
        // finally block.
        if (mIgnoredThrowableInvoker(t, e)) {
          return
        }
        // Later throwables, such as one from a second failing thread, are forwarded without being
        // recorded again.
        if (crashHandled) {
          return
        }
        crashHandled = true
        mOnCrash(t, e)
      } finally {
        // Always hand the throwable on to the previously installed handler
        defaultUncaughtHandler?.uncaughtException(t, e)
      }
    }
  }
}
