/*
 * Records startup timestamps from the application's attach-context callback until the first
 * non-ignored activity draws its first frame, storing marks and events through the delegated
 * MapMarker monitor. Application callbacks open a cold session and register lifecycle hooks.
 * Activity callbacks keep weak lists of all live activities and of non-ignored ones, and that
 * list's size decides whether an activity counts as first. A session ends on first frame, on a
 * foreground-check outcome, or after a 30-second main-thread timeout, and finishing cancels that
 * timeout.
 */
package com.kwai.performance.fluency.startup.monitor.tracker

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import tracking.MapMarker
import tracking.TrackMonitor
import tracking.TrackCallbacks
import app.startup.registerCallbacks
import startup.DownloadDispatcher2
import app.startup4.ForegroundChecker
import app.startup4.StartupLogger
import firstframe.FirstFrameView
import com.kwai.performance.fluency.startup.monitor.tracker.base.Tracker
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * 框架阶段收集器，收集从 Application 启动到第一个 [Activity] 绘制完成的时间
 */
class FrameworkTracker : Tracker(), TrackCallbacks, TrackMonitor by MapMarker() {
    /**
     * 主线程 Handler，用于超时检测任务
     */
    private val mMainHandler = Handler(Looper.getMainLooper())

    /**
     * 超时检测任务
     */
    private val mTimeoutRunnable = Runnable {
        // The TIMEOUT mark is written before finishing so the stored data shows the session ended
        // by timeout rather than by drawing.
        trackTime("TIMEOUT")
        finishTrack("TIMEOUT")
    }

    /**
     * Weak references avoid holding destroyed activities; only activities for which
     * ignoredActivityInvoker returns false are added, and its size gates every first-activity
     * mark.
     */
    private val mWithoutIgnoredActivityList = mutableListOf<WeakReference<Activity>>()
    /**
     * Holds every created activity, ignored or not; when it is empty at pre-create, the app has no
     * live activity and the session is reset as warm.
     */
    private val mTotalActivityList = mutableListOf<WeakReference<Activity>>()

    override fun onApplicationPostAttachContext() {
        trackTime("APPLICATION_POST_ATTACH_CONTEXT")
        val monitorConfig = monitorConfig
        // Passes this tracker to the hook registration, with the two instrumentation flags read
        // from the crash and cache tracking config values.
        registerCallbacks(
            frameworkTracker = this,
            enableInstrumentationTracker = monitorConfig.enableCrashTracking,
            enableHookInstrumentationAsync = monitorConfig.enableCacheTracking
        )
    }

    override fun onApplicationPostCreate() {
        trackTime("APPLICATION_POST_CREATE")
        // runCatching keeps any exception from the foreground check inside this callback.
        runCatching {
            // Only the second and third callbacks end the session, each with its own reason and a
            // cold-start flag; the first only marks the app as foreground.
            ForegroundChecker.checkAppForeground(
                commonConfig.application,
                { ForegroundChecker.foreground = true },
                {
                    ForegroundChecker.coldStart = true
                    finishTrack("APPLICATION_CREATE_UNOWNED_ACTIVITY")
                },
                {
                    ForegroundChecker.coldStart = true
                    finishTrack("APPLICATION_CREATE_NONE_ACTIVITY")
                }
            )
        }
    }

    override fun onApplicationPreAttachContext() {
        // The pre-attach mark and a wall-clock SESSION_ID in milliseconds are written only when
        // resetTrack accepts the cold reset.
        if (resetTrack("COLD")) {
            trackTime("APPLICATION_PRE_ATTACH_CONTEXT")
            trackEvent("SESSION_ID", System.currentTimeMillis())
        }
    }

    override fun onApplicationPreCreate() {
        trackTime("APPLICATION_PRE_CREATE")
    }

    /**
     * 开启超时检测任务
     */
    private fun timeoutFinishTrack() {
        // Posted when the first non-ignored activity is created; onFinishTrack removes it, so a
        // session that finished earlier gets no TIMEOUT mark.
        mMainHandler.postDelayed(mTimeoutRunnable, TIMEOUT_FINISH_TRACK)
    }

    internal fun onActivityPostResumed(activity: Activity) {
        runIfFirstActivity(activity) {
            // The resumed activity is stored only when trackTime accepted the mark.
            if (trackTime("FIRST_ACTIVITY_POST_RESUME")) {
                trackEvent("FIRST_RESUMED_ACTIVITY", WeakReference(it))
            }
        }
    }

    internal fun onActivityPostStarted(activity: Activity) {
        runIfFirstActivity(activity) {
            trackTime("FIRST_ACTIVITY_POST_START")
        }
    }

    internal fun onActivityPreResumed(activity: Activity) {
        runIfFirstActivity(activity) {
            trackTime("FIRST_ACTIVITY_PRE_RESUME")
        }
    }

    internal fun onActivityPreStarted(activity: Activity) {
        runIfFirstActivity(activity) {
            trackTime("FIRST_ACTIVITY_PRE_START")
        }
    }

    internal fun onActivityPostDestroyed(activity: Activity) {
        // 即使是 ignored Activity 也要从总列表中移除
        mTotalActivityList.removeAll { it.get() == null || it.get() == activity }
        // Collected referents are pruned as well; if removing a non-ignored activity leaves that
        // list empty, the keep-alive and cold-start flags are set, e.g. one such activity
        // destroyed leaves size 0.
        activity.takeIf { !monitorConfig.ignoredActivityInvoker(it) }?.let {
            mWithoutIgnoredActivityList.removeAll { ref -> ref.get() == null || ref.get() == activity }
        }?.takeIf { mWithoutIgnoredActivityList.isEmpty() }?.let {
            ForegroundChecker.keepAlive = true
            ForegroundChecker.coldStart = true
        }
    }

    override fun onFinishTrack(reason: String) {
        super.onFinishTrack(reason)
        StartupLogger.log("FrameworkTracker", "call onFinishTrack($reason)")
        // Cancels the pending timeout so it cannot fire after the session has ended.
        mMainHandler.removeCallbacks(mTimeoutRunnable)
    }

    override fun onResetTrack(mode: String) {
        super.onResetTrack(mode)
        StartupLogger.log("FrameworkTracker", "call onResetTrack($mode)")
        // A warm reset clears every activity-phase mark and startup-source event so the next first
        // activity writes fresh values; application-phase marks stay.
        if (mode == "WARM") {
            removeEvent("FIRST_ACTIVITY_PRE_CREATE")
            removeEvent("FIRST_ACTIVITY_POST_CREATE")
            removeEvent("FIRST_ACTIVITY_PRE_START")
            removeEvent("FIRST_ACTIVITY_POST_START")
            removeEvent("FIRST_ACTIVITY_PRE_RESUME")
            removeEvent("FIRST_ACTIVITY_POST_RESUME")
            removeEvent("FIRST_ACTIVITY_FULLY_DRAWN")
            removeEvent("TIMEOUT")
            removeEvent("FIRST_CREATED_ACTIVITY")
            removeEvent("FIRST_RESUMED_ACTIVITY")
            removeEvent("STARTUP_SOURCE")
            removeEvent("STARTUP_DETAILS")
            removeEvent("STARTUP_PUSH_ID")
        }
    }

    internal fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        runIfFirstActivity(activity) {
            trackTime("FIRST_ACTIVITY_POST_CREATE")
        }
    }

    internal fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        val activityWeak = WeakReference(activity)
        // Added before runIfFirstActivity runs, so the first non-ignored activity sees a list of
        // size 1.
        mTotalActivityList += activityWeak
        activity.takeIf { !monitorConfig.ignoredActivityInvoker(it) }?.let {
            mWithoutIgnoredActivityList += activityWeak
        }
        runIfFirstActivity(activity) {
            trackEvent("FIRST_CREATED_ACTIVITY", activityWeak)
            timeoutFinishTrack()
            // An overlay view in the decor view reports the first frame; its listener removes the
            // overlay before recording the fully-drawn mark.
            FirstFrameView(activity).let {
                val rootView = activity.window.decorView as ViewGroup
                rootView.addView(it)
                it.setOnFirstFrameListener { view ->
                    (activity.window.decorView as ViewGroup).removeView(view)
                    trackTime("FIRST_ACTIVITY_FULLY_DRAWN")
                    // A non-home activity always ends the session; a home activity ends it only
                    // when enableAppStartup is on, otherwise the session waits for the timeout or
                    // another finish.
                    if (monitorConfig.homeActivityInvoker(activity).not()) {
                        finishTrack("OTHER_PAGE_CREATE_FINISH")
                    } else if (monitorConfig.enableAppStartup) {
                        finishTrack("ACTIVITY_FULLY_DRAWN")
                    }
                    Unit
                }
            }
        }
    }

    internal fun onActivityPreCreated(activity: Activity, bundle: Bundle?) {
        // Runs only when no activity at all is alive, ignored ones included; it resets as warm,
        // records the resolved startup source, details and push id, then notifies.
        mTotalActivityList.takeIf { it.isEmpty() }?.let {
            // 首个 Activity 创建前按热启动重置，并记录启动来源
            resetTrack("WARM")
            val downloadInfo = DownloadDispatcher2.resolve(
                activity,
                monitorConfig.pushDetailInvoker,
                monitorConfig.pushIdInvoker
            )
            trackEvent("STARTUP_SOURCE", downloadInfo.startupSource)
            trackEvent("STARTUP_DETAILS", downloadInfo.startupDetails)
            trackEvent("STARTUP_PUSH_ID", downloadInfo.startupPushId)
            notifyTrack(1)
        }
        // Pre-create fires before onActivityCreated adds the entry, so this checks for an empty
        // list instead of size 1.
        runIfNoneActivity(activity) {
            trackTime("FIRST_ACTIVITY_PRE_CREATE")
        }
    }

    private fun <R> runIfFirstActivity(
        activity: Activity,
        block: (Activity) -> R,
    ): R? = with(mWithoutIgnoredActivityList) {
        when {
            // E.g. a second non-ignored activity created while one is alive gives size 2 and
            // returns null; an ignored activity with one live non-ignored gives size 1 but is
            // rejected below.
            size != 1 -> null
            monitorConfig.ignoredActivityInvoker(activity) -> null
            else -> block(activity)
        }
    }

    private fun <R> runIfNoneActivity(activity: Activity, block: (Activity) -> R): R? =
        with(mWithoutIgnoredActivityList) {
            when {
                isNotEmpty() -> null
                monitorConfig.ignoredActivityInvoker(activity) -> null
                else -> block(activity)
            }
        }

    companion object {
        /**
         * 30 seconds, i.e. 30000 ms.
         */
        private val TIMEOUT_FINISH_TRACK = TimeUnit.SECONDS.toMillis(30)
    }
}
