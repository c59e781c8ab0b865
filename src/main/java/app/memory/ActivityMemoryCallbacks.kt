/*
 * Opens and closes MemoryMonitor sections for each activity as the Application lifecycle callbacks
 * fire, keyed by the activity's class name. The flag monitorModule.startSectionOnResume picks
 * whether a section starts in onActivityCreated or in onActivityResumed. onActivityPaused always
 * stops it, and the remaining callbacks do nothing.
 */
package app.memory

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.kwai.performance.overhead.memory.monitor.MemoryMonitor
import com.velbeno.gifshow.performance.monitor.memory.MemoryMonitorInitModule

/**
 * 采集内存metrics相关的回调
 */
class ActivityMemoryCallbacks(private val monitorModule: MemoryMonitorInitModule) : Application.ActivityLifecycleCallbacks {

  /**
   * 对应{@link Activity#onCreate} 调用
   */
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    // 未设置在onResume时开始section，则在onCreate时开始
    if (!monitorModule.startSectionOnResume) {
      // The start call also gets a session id from genSessionId(activity), while the stop call
      // gets only the class name.
      MemoryMonitor.startSection(activity.javaClass.name, MemoryMonitor.genSessionId(activity))
      "start activity section $activity"
    }
  }

  /**
   * 对应{@link Activity#onStart} 调用
   */
  override fun onActivityStarted(activity: Activity) {
  }

  /**
   * 对应{@link Activity#onResume} 调用
   */
  override fun onActivityResumed(activity: Activity) {
    // 设置在onResume时开始section
    if (monitorModule.startSectionOnResume) {
      MemoryMonitor.startSection(activity.javaClass.name, MemoryMonitor.genSessionId(activity))
      "start activity section $activity"
    }
  }

  /**
   * 对应{@link Activity#onPause} 调用
   */
  override fun onActivityPaused(activity: Activity) {
    // This runs on every pause whatever the flag says. With startSectionOnResume false the section
    // opens only in onCreate, so a resume after a pause opens no new one.
    MemoryMonitor.stopSection(activity.javaClass.name)
    "stop activity section $activity"
  }

  /**
   * 对应{@link Activity#onStop} 调用
   */
  override fun onActivityStopped(activity: Activity) {

  }

  /**
   * 对应{@link Activity#onSaveInstanceState} 调用
   */
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  /**
   * 对应{@link Activity#onDestroy} 调用
   */
  override fun onActivityDestroyed(activity: Activity) {
  }
}
