/*
 * Writes one StartupLogger line, tagged LogTracker, for each activity lifecycle callback that has
 * a body, in the form ActivityName#callback -> elapsedRealtime. The startup log then holds a
 * millisecond timeline of every activity's lifecycle. LogTracker registers its instance when the
 * application is about to be created and unregisters it when tracking finishes, so that instance
 * writes lines only between those two points.
 */
package com.kwai.performance.fluency.startup.monitor.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import activityname.ActivityNameHelper
import app.startup4.StartupLogger

class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
  /**
   * The platform dispatches the pre and post creation callbacks only from API level 29. On older
   * devices only the onActivityCreated line appears.
   */
  override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
    // elapsedRealtime counts milliseconds since boot, including deep sleep, so lines from
    // different activities stay ordered and comparable.
    StartupLogger.log(
      "LogTracker",
      ActivityNameHelper.getName(activity) + "#onActivityPreCreated -> " + SystemClock.elapsedRealtime()
    )
  }

  override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
    StartupLogger.log(
      "LogTracker",
      ActivityNameHelper.getName(activity) + "#onActivityPostCreated -> " + SystemClock.elapsedRealtime()
    )
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    StartupLogger.log(
      "LogTracker",
      ActivityNameHelper.getName(activity) + "#onActivityCreated -> " + SystemClock.elapsedRealtime()
    )
  }

  override fun onActivityStarted(activity: Activity) {
    StartupLogger.log(
      "LogTracker",
      ActivityNameHelper.getName(activity) + "#onActivityStarted -> " + SystemClock.elapsedRealtime()
    )
  }

  override fun onActivityResumed(activity: Activity) {
    StartupLogger.log(
      "LogTracker",
      ActivityNameHelper.getName(activity) + "#onActivityResumed -> " + SystemClock.elapsedRealtime()
    )
  }

  override fun onActivityPaused(activity: Activity) {
    StartupLogger.log(
      "LogTracker",
      ActivityNameHelper.getName(activity) + "#onActivityPaused -> " + SystemClock.elapsedRealtime()
    )
  }

  override fun onActivityStopped(activity: Activity) {
    StartupLogger.log(
      "LogTracker",
      ActivityNameHelper.getName(activity) + "#onActivityStopped -> " + SystemClock.elapsedRealtime()
    )
  }

  /**
   * Left empty, so saving instance state adds no line to the timeline.
   */
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityDestroyed(activity: Activity) {
    StartupLogger.log(
      "LogTracker",
      ActivityNameHelper.getName(activity) + "#onActivityDestroyed -> " + SystemClock.elapsedRealtime()
    )
  }
}
