/*
 * Records the PREMAIN mark as the application attaches its context, using the configured
 * timestampInvoker result when set and the process start time otherwise.
 */
package com.kwai.performance.fluency.startup.monitor.tracker

import processtime.getProcessStartTime
import com.kwai.performance.fluency.startup.monitor.tracker.base.Tracker

class PremainTracker : Tracker() {
  override fun onApplicationPreAttachContext() {
    super.onApplicationPreAttachContext()
    trackTime(
      "PREMAIN", null
    ) { monitorConfig.timestampInvoker?.invoke() ?: getProcessStartTime() }
  }
}
