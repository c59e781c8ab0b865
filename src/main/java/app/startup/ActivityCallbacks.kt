package app.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.kwai.performance.fluency.startup.monitor.tracker.FrameworkTracker

/**
 * Before API 29 (no pre/post callbacks): each lifecycle callback stands for both the pre and the
 * post stage of the framework tracker. [created] tells whether an activity was created since.
 */
class ActivityCallbacks internal constructor(
  private val frameworkTracker: FrameworkTracker
) : Application.ActivityLifecycleCallbacks {
  @Volatile
  var created = false

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    created = true
    frameworkTracker.onActivityPreCreated(activity, savedInstanceState)
    frameworkTracker.onActivityCreated(activity, savedInstanceState)
    frameworkTracker.onActivityPostCreated(activity, savedInstanceState)
  }

  override fun onActivityStarted(activity: Activity) {
    frameworkTracker.onActivityPreStarted(activity)
    frameworkTracker.onActivityPostStarted(activity)
  }

  override fun onActivityResumed(activity: Activity) {
    frameworkTracker.onActivityPreResumed(activity)
    frameworkTracker.onActivityPostResumed(activity)
  }

  override fun onActivityPaused(activity: Activity) {}

  override fun onActivityStopped(activity: Activity) {}

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityDestroyed(activity: Activity) {
    frameworkTracker.onActivityPostDestroyed(activity)
  }
}
