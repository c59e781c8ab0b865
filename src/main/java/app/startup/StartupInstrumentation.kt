package app.startup

import android.app.Activity
import android.app.Instrumentation
import android.os.Bundle
import com.kwai.performance.fluency.startup.monitor.tracker.FrameworkTracker

/**
 * Wraps the process's Instrumentation: each activity stage is passed to [base] between the
 * framework tracker's pre and post marks. Once the callbacks (if any) are in place, the stages
 * are not reported twice.
 */
class StartupInstrumentation internal constructor(
  private val base: Instrumentation,
  private val frameworkTracker: FrameworkTracker,
  private val activityCallbacks: ActivityCallbacks?
) : Instrumentation() {
  private val report: Boolean
    get() = activityCallbacks == null

  override fun callActivityOnCreate(activity: Activity, icicle: Bundle?) {
    if (report) frameworkTracker.onActivityPreCreated(activity, icicle)
    base.callActivityOnCreate(activity, icicle)
    if (report) {
      frameworkTracker.onActivityCreated(activity, icicle)
      frameworkTracker.onActivityPostCreated(activity, icicle)
    }
  }

  override fun callActivityOnStart(activity: Activity) {
    if (report) frameworkTracker.onActivityPreStarted(activity)
    base.callActivityOnStart(activity)
    if (report) frameworkTracker.onActivityPostStarted(activity)
  }

  override fun callActivityOnResume(activity: Activity) {
    if (report) frameworkTracker.onActivityPreResumed(activity)
    base.callActivityOnResume(activity)
    if (report) frameworkTracker.onActivityPostResumed(activity)
  }

  override fun callActivityOnDestroy(activity: Activity) {
    base.callActivityOnDestroy(activity)
    if (report) frameworkTracker.onActivityPostDestroyed(activity)
  }
}
