/*
 * Forwards activity lifecycle events to a FrameworkTracker, using the pre and post callbacks that
 * Application.ActivityLifecycleCallbacks offers from API 29. Each create, start and resume stage
 * reaches the tracker from both sides, as does post destroy, through the tracker method of the
 * same name; the other plain callbacks do nothing.
 */
package com.kwai.performance.fluency.startup.monitor.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** From API 29: the platform's pre/post lifecycle callbacks feed the framework tracker. */
internal class ActivityTrackLifecycleCallbacksAndroidQ(
  private val frameworkTracker: FrameworkTracker
) : Application.ActivityLifecycleCallbacks {
  /**
   * The platform calls this before the activity's own onCreate, and onActivityPostCreated after
   * it, so the tracker sees both ends of creation.
   */
  override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) =
    frameworkTracker.onActivityPreCreated(activity, savedInstanceState)

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
    frameworkTracker.onActivityCreated(activity, savedInstanceState)

  override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) =
    frameworkTracker.onActivityPostCreated(activity, savedInstanceState)

  override fun onActivityPreStarted(activity: Activity) = frameworkTracker.onActivityPreStarted(activity)

  /**
   * Left empty because the start stage is seen through the pre and post callbacks around it.
   */
  override fun onActivityStarted(activity: Activity) {}

  override fun onActivityPostStarted(activity: Activity) = frameworkTracker.onActivityPostStarted(activity)

  override fun onActivityPreResumed(activity: Activity) = frameworkTracker.onActivityPreResumed(activity)

  override fun onActivityResumed(activity: Activity) {}

  override fun onActivityPostResumed(activity: Activity) = frameworkTracker.onActivityPostResumed(activity)

  override fun onActivityPaused(activity: Activity) {}

  override fun onActivityStopped(activity: Activity) {}

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityDestroyed(activity: Activity) {}

  /**
   * Of destruction, only this post callback is passed on.
   */
  override fun onActivityPostDestroyed(activity: Activity) = frameworkTracker.onActivityPostDestroyed(activity)
}
