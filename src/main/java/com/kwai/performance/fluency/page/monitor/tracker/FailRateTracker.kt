/*
 * Tracks whether monitored activities and fragments load properly by recording lifecycle moments
 * into a PageEvent kept in PageMonitor2.pages under the page key, and reporting failures through
 * PageReporter. Lifecycle callbacks append moments and report a fail with a reason when the host
 * activity is already finishing. First-frame tracking attaches a FirstFrameView to the root view;
 * when it draws, OnFirstFrameDraw is recorded and text checks are scheduled on PageHandler, which
 * report success once text appears or a failure after the backup delay. onInit, onCreate or
 * registerPageInfo must run first, because they alone create the event and every other callback
 * returns early without it.
 */
package com.kwai.performance.fluency.page.monitor.tracker

import android.app.Activity
import android.app.Dialog
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.kwai.library.widget.popup.common.Popup
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker
import pagemonitor.MonitorConfig
import pagemonitor.PageMonitor2.INSTANCE as PageMonitor2
import pagemonitor.PageReporter.INSTANCE as PageReporter
import pageevent.CalculateEvent
import pageevent.Moment
import pageevent.PageEvent
import pageevent.addMoment
import pageevent.getMomentTime
import pageinfo.pageKey
import pageinfo.pageName
import pagetracker.Tracker2
import pagetracker.TrackerManager.INSTANCE as AutoTracker
import pageutil.PageHandler
import logging.Logger2 as PageLog
import pageutil.PageUtils
import firstframe.FirstFrameView
import pagelogger.PageLogger
import textcheck.TextChecker

@Suppress("DuplicatedCode")
object FailRateTracker : Tracker(), Tracker2 {

    /**
     * Returns 3000 ms when PageUtils says text checking is skipped, otherwise the configured
     * provider's value, with 3000 as the fallback when no provider is set. The same value is the
     * window onPause uses after OnCreate and the backup delay in delayTextCheck.
     */
    fun textCheckDelay(): Long {
        return if (PageUtils.isTextCheckSkipped()) {
            3000
        } else {
            (monitorConfig as MonitorConfig).textCheckDelayProvider?.invoke() ?: 3000
        }
    }

    /**
     * Forwards explicitly to the Tracker2 implementation; the other super<Tracker2> one-liners
     * below do the same.
     */
    override fun onFail(pageKey: String, reason: String) = super<Tracker2>.onFail(pageKey, reason)

    /**
     * Overwrites any existing pageCode and creates the event if none exists, so it may run before
     * onInit. A null pageCode or an ignored or unmonitored page leaves the map untouched.
     */
    override fun registerPageInfo(o: Any?, pageCode: String?) {
        val pageName = o.pageName ?: return
        val pageKey = o.pageKey ?: return
        if (PageMonitor2.isIgnored(pageName)) return
        if (pageCode == null) return
        if (!PageMonitor2.shouldMonitor(o!!, pageName)) return
        val event = PageMonitor2.pages[pageKey] ?: PageEvent(pageName, pageKey).also {
            PageMonitor2.pages[pageKey] = it
        }
        event.pageCode = pageCode
        PageLog.i("PageMonitor FailRateTracker", "setPageCode $pageKey -> $pageCode")
    }

    /**
     * Unlike registerPageInfo this never creates an event and only fills a blank code: an event
     * with pageCode "a" keeps "a". The log line is written whenever the guards pass, whether or
     * not the code was stored.
     */
    override fun registerPageInfoIfNull(o: Any?, pageCode: String?) {
        val pageName = o.pageName ?: return
        val pageKey = o.pageKey ?: return
        if (PageMonitor2.isIgnored(pageName)) return
        if (pageCode == null) return
        if (!PageMonitor2.shouldMonitor(o!!, pageName)) return
        val event = PageMonitor2.pages[pageKey]
        if (event != null && event.pageCode.isEmpty()) {
            event.pageCode = pageCode
        }
        PageLog.i("PageMonitor FailRateTracker", "setPageCode if null $pageKey -> $pageCode")
    }

    override fun onPause(o: Any?) {
        val pageName = o.pageName ?: return
        val pageKey = o.pageKey ?: return
        if (PageMonitor2.isIgnored(pageName)) return
        if (!PageMonitor2.shouldMonitor(o!!, pageName)) return
        val event = PageMonitor2.pages[pageKey] ?: return
        // A page judged lazy by the config that never became a real show is dropped from the map,
        // so nothing is reported for it.
        val lazyCheck = (monitorConfig as MonitorConfig).lazyPageCheck
        if (lazyCheck != null && lazyCheck(o) && !event.isRealShow) {
            PageMonitor2.remove(pageKey)
        } else {
            // Example: OnCreate recorded at 10000 ms and pause at 11200 ms gives 1200, below the
            // default 3000, so the page is checked for text now rather than left unjudged.
            val onCreate = getMomentTime(event, "OnCreate")
            val now = SystemClock.elapsedRealtime()
            val timeAfterOnCreate = now - onCreate
            if (timeAfterOnCreate < textCheckDelay()) {
                val view = when (o) {
                    is Fragment -> o.activity?.window?.decorView as ViewGroup?
                    is Activity -> o.window?.decorView as ViewGroup?
                    else -> null
                }
                if (view != null) {
                    // Called without backup, so the check only reports when text is found; missing
                    // text does not fail the page here.
                    startTextCheck(view, pageKey)
                }
            }
        }
    }

    override fun interceptPageRequestEnd(pageKey: String, url: String): Boolean = super<Tracker2>.interceptPageRequestEnd(pageKey, url)

    override fun onCalculateEvent(pageKey: String, calculateEvent: CalculateEvent) = super<Tracker2>.onCalculateEvent(pageKey, calculateEvent)

    override fun onCancel(o: Any?, reason: String) = super<Tracker2>.onCancel(o, reason)

    override fun onStart(o: Any?) {
        val pageKey = o.pageKey ?: return
        val pageName = o.pageName ?: return
        if (PageMonitor2.isIgnored(pageName)) return
        if (!PageMonitor2.shouldMonitor(o!!, pageName)) return
        // The moment is built and logged before the event lookup, so the log line appears even for
        // pages with no event.
        val moment = Moment("OnStart")
        PageLog.i("PageMonitor FailRateTracker", "$pageKey onStart -> ${moment.description()}")
        val event = PageMonitor2.pages[pageKey] ?: return
        event.moments.add(moment)
        // A finishing activity, or a fragment whose activity is finishing, counts as an abnormal
        // exit reported with a reason naming this callback.
        val exit = when (o) {
            is Activity -> o.isFinishing
            is Fragment -> o.activity?.isFinishing == true
            else -> false
        }
        if (exit) {
            event.resultCode = "fail"
            event.reason = "abnormal_exit_onStart"
            PageLogger.error("${event.resultCode}: ${event.reason}")
            PageReporter.report(event, monitorConfig)
        }
    }

    override fun onResume(o: Any?) {
        val pageKey = o.pageKey ?: return
        val pageName = o.pageName ?: return
        if (PageMonitor2.isIgnored(pageName)) return
        if (!PageMonitor2.shouldMonitor(o!!, pageName)) return
        // Same pattern as onStart, with OnResume and abnormal_exit_onResume.
        val moment = Moment("OnResume")
        PageLog.i("PageMonitor FailRateTracker", "$pageKey onResume -> ${moment.description()}")
        val event = PageMonitor2.pages[pageKey] ?: return
        event.moments.add(moment)
        val exit = when (o) {
            is Activity -> o.isFinishing
            is Fragment -> o.activity?.isFinishing == true
            else -> false
        }
        if (exit) {
            event.resultCode = "fail"
            event.reason = "abnormal_exit_onResume"
            PageLogger.error("${event.resultCode}: ${event.reason}")
            PageReporter.report(event, monitorConfig)
        }
    }

    /**
     * No-op; drawing is detected by the FirstFrameView listener and the text checks instead.
     */
    override fun onFinishDraw(o: Any?) {}

    override fun onDestroy(o: Any?) {}

    override fun onPageRequestEnd(o: Any?) {}

    override fun onPageRequestStart(o: Any?) {}

    override fun onViewCreated(o: Any?) {
        val pageName = o.pageName ?: return
        val pageKey = o.pageKey ?: return
        if (PageMonitor2.isIgnored(pageName)) return
        if (!PageMonitor2.shouldMonitor(o!!, pageName)) return
        // Here the event is looked up before the moment is built, so nothing is logged for pages
        // without an event.
        val event = PageMonitor2.pages[pageKey] ?: return
        val moment = Moment("OnViewCreated")
        PageLog.i("PageMonitor FailRateTracker", "$pageKey onViewCreated -> ${moment.description()}")
        event.moments.add(moment)
        val exit = when (o) {
            is Activity -> o.isFinishing
            is Fragment -> o.activity?.isFinishing == true
            else -> false
        }
        if (exit) {
            // The report is sent only while the key is still present in the map.
            PageMonitor2.pages[pageKey]?.let {
                event.resultCode = "fail"
                event.reason = "abnormal_exit_onViewCreated"
                PageLogger.error("${it.resultCode}: ${it.reason}")
                PageReporter.report(it, monitorConfig)
            }
        }
    }

    override fun onInit(o: Any?) {
        val pageName = o.pageName ?: return
        val pageKey = o.pageKey ?: return
        if (PageMonitor2.isIgnored(pageName)) return
        if (!PageMonitor2.shouldMonitor(o!!, pageName)) return
        // Creates the event on first sight; later callbacks for the same key reuse it.
        val event = PageMonitor2.pages[pageKey] ?: PageEvent(pageName, pageKey).also {
            PageMonitor2.pages[pageKey] = it
        }
        val moment = Moment("OnInit")
        event.moments.add(moment)
        PageLog.i("PageMonitor FailRateTracker", "$pageName onInit -> ${moment.description()}")
    }

    override fun onCreate(o: Any?) {
        val pageName = o.pageName ?: return
        val pageKey = o.pageKey ?: return
        if (PageMonitor2.isIgnored(pageName)) return
        if (!PageMonitor2.shouldMonitor(o!!, pageName)) return
        // The OnCreate moment is the start time onPause measures against.
        val moment = Moment("OnCreate")
        val event = PageMonitor2.pages[pageKey] ?: PageEvent(pageName, pageKey).also {
            PageMonitor2.pages[pageKey] = it
        }
        event.moments.add(moment)
        val exit = when (o) {
            is Activity -> o.isFinishing
            is Fragment -> o.activity?.isFinishing == true
            else -> false
        }
        if (exit) {
            PageMonitor2.pages[pageKey]?.let {
                event.resultCode = "fail"
                event.reason = "abnormal_exit_onCreate"
                PageLogger.error("${it.resultCode}: ${it.reason}")
                PageReporter.report(it, monitorConfig)
            }
        }
    }

    /**
     * Page selection is handled by the two-argument overload.
     */
    override fun trackOnPageSelect(fragment: Fragment?) {}

    override fun trackOnPageUnSelect(fragment: Fragment?) {}

    override fun trackFirstFrameOnDialog(dialog: Dialog?) {}

    override fun trackFirstFrameOnPopup(popup: Popup?) {}

    // Reports a failure if no first frame was drawn within the configured timeout
    fun delayCheckFirstFrame(pageKey: String) {
        // Defaults to 5000 ms when no provider is configured.
        val firstFrameTimeout = (monitorConfig as MonitorConfig).firstFrameTimeoutProvider?.invoke() ?: 5000L
        PageHandler.postDelayed(firstFrameTimeout) {
            // Events removed meanwhile, such as by onPause, are skipped. A first-frame time of 0
            // is read as no frame drawn and reported as first_frame_too_long.
            PageMonitor2.pages[pageKey]?.let { event ->
                PageLog.i("PageMonitor FailRateTracker", "$pageKey checkWriteScreen")
                val time = getMomentTime(event, "OnFirstFrameDraw")
                if (time == 0L) {
                    event.resultCode = "fail"
                    event.reason = "first_frame_too_long"
                    PageLogger.error("${event.resultCode}: ${event.reason}")
                    PageReporter.report(event, monitorConfig)
                }
            }
        }
    }

    override fun trackFirstFrameOnActivity(activity: Activity?) {
        val pageName = activity.pageName ?: return
        val pageKey = activity.pageKey ?: return
        if (PageMonitor2.isIgnored(pageName)) return
        if (!PageMonitor2.shouldMonitor(activity!!, pageName)) return
        val pageEvent = PageMonitor2.pages[pageKey] ?: return
        if (PageMonitor2.isSkippedPage(pageEvent.pageName)) return
        // The flag keeps one FirstFrameView per event even if this is called repeatedly.
        if (pageEvent.isCheckingFirstFrame) return
        pageEvent.isCheckingFirstFrame = true

        // peekDecorView returns null while the decor view is not yet created; in that case the
        // flag is cleared and OnFirstFrameDraw is recorded at once, and no text check is
        // scheduled.
        val root = activity.window.peekDecorView() as ViewGroup?
        if (root == null) {
            PageLog.w("PageMonitor FailRateTracker", "$pageKey trackFirstFrameOnActivity root is null")
            pageEvent.isCheckingFirstFrame = false
            return Unit.apply {
                pageEvent.moments.add(Moment("OnFirstFrameDraw"))
            }
        }
        val frameView = FirstFrameView(activity)

        PageLog.i("PageMonitor FailRateTracker", "$pageKey trackFirstFrameOnActivity")
        // Unlike the fragment path, no first-frame timeout is started for activities.
        root.addView(frameView)

        // On the first draw the probe view is removed, the moment recorded and the two text checks
        // scheduled.
        frameView.setOnFirstFrameListener {
            root.removeView(frameView)
            pageEvent.moments.add(Moment("OnFirstFrameDraw"))
            delayTextCheck(root, pageKey)
        }
    }

    override fun trackFirstFrameOnFragment(fragment: Fragment?) {
        val pageName = fragment.pageName ?: return
        val pageKey = fragment.pageKey ?: return

        if (PageMonitor2.isIgnored(pageName)) return
        if (!PageMonitor2.shouldMonitor(fragment!!, pageName)) return
        val pageEvent = PageMonitor2.pages[pageKey] ?: return
        if (PageMonitor2.isSkippedPage(pageEvent.pageName)) return
        if (pageEvent.isCheckingFirstFrame) return
        pageEvent.isCheckingFirstFrame = true
        val context = fragment.context ?: return
        // Proceeds when the lazy check returns false or the page is a real show. With no
        // lazyPageCheck configured, null == false is false, so only real-show pages are tracked.
        if ((monitorConfig as MonitorConfig).lazyPageCheck?.invoke(fragment) == false || pageEvent.isRealShow) {
            val frameView = FirstFrameView(context)
            var root: View? = fragment.view

            // Falls back to the activity's decor view when the fragment view is unusable; a
            // missing activity ends the call.
            if (PageMonitor2.isUnusableView(root)) {
                root = fragment.activity?.window?.decorView ?: return
            }
            if (root !is ViewGroup) return

            PageLog.i("PageMonitor FailRateTracker", "$pageKey trackFirstFrameOnFragment")
            // Gives the probe view its own id before it joins the hierarchy.
            frameView.id = View.generateViewId()
            root.addView(frameView)
            // The timeout starts alongside the probe, so a frame that never draws is still
            // reported.
            delayCheckFirstFrame(pageKey)

            frameView.setOnFirstFrameListener {
                root.removeView(frameView)
                pageEvent.moments.add(Moment("OnFirstFrameDraw"))
                delayTextCheck(root, pageKey)
            }
        } else {
            // Clearing the flag lets a later call, such as after page selection, retry tracking.
            pageEvent.isCheckingFirstFrame = false
        }
    }

    override fun trackOnPageSelect(fragment: Fragment?, useLazy: Boolean) {
        val pageKey = fragment.pageKey ?: return
        val pageName = fragment.pageName ?: return

        if (PageMonitor2.isIgnored(pageName)) return
        PageLog.i("PageMonitor FailRateTracker", "$pageKey trackOnPageSelect useLazy: $useLazy")
        // Lazy selection only logs; tracking then waits for trackDoInitAfterViewCreated or a later
        // non-lazy selection.
        if (useLazy) return
        if (!PageMonitor2.shouldMonitor(fragment!!, pageName)) return
        val pageEvent = PageMonitor2.pages[pageKey] ?: return
        pageEvent.isRealShow = true
        // Marks the page as really shown and fills its lifecycle moments through addMoment before
        // first-frame tracking, which isRealShow now allows.
        pageEvent.addMoment(Moment("OnInit"))
        pageEvent.addMoment(Moment("OnCreate"))
        pageEvent.addMoment(Moment("OnViewCreated"))
        // Routes through TrackerManager rather than calling trackFirstFrameOnFragment directly.
        AutoTracker.trackFirstFrameOnFragment(fragment)
    }

    override fun trackDoInitAfterViewCreated(fragment: Fragment?, needInit: Boolean, afterLazy: Boolean) {
        val pageName = fragment.pageName ?: return
        val pageKey = fragment.pageKey ?: return
        if (PageMonitor2.isIgnored(pageName)) return
        if (!PageMonitor2.shouldMonitor(fragment!!, pageName)) return
        val pageEvent = PageMonitor2.pages[pageKey] ?: return

        pageEvent.isRealShow = true
        // needInit adds OnInit and OnCreate; OnViewCreated is always added before first-frame
        // tracking starts.
        if (needInit) {
            pageEvent.addMoment(Moment("OnInit"))
            pageEvent.addMoment(Moment("OnCreate"))
        }
        pageEvent.addMoment(Moment("OnViewCreated"))
        trackFirstFrameOnFragment(fragment)
    }

    /**
     * No-op; the OnFirstFrameDraw moment is added by the FirstFrameView listeners.
     */
    override fun firstFrameDraw(o: Any?) {}

    // An early text check, then a backup check that reports a failure when no text is found
    fun delayTextCheck(group: ViewGroup, pageKey: String) {
        // The early check at 500 ms reports only if text is present; the backup at textCheckDelay,
        // 3000 ms by default, reports has_no_text if the page is still blank.
        PageHandler.postDelayed(500) {
            startTextCheck(group, pageKey)
        }
        PageHandler.postDelayed(textCheckDelay()) {
            startTextCheck(group, pageKey, true)
        }
    }

    /**
     * Does nothing once the event has left the map. The checker's callback records OnFinishDraw
     * and reports when text is found, and fails the page only on the backup pass.
     */
    fun startTextCheck(group: ViewGroup, pageKey: String, backup: Boolean = false) {
        PageLog.i("PageMonitor FailRateTracker", "$pageKey startTextCheck")
        PageMonitor2.pages[pageKey]?.let { event ->
            TextChecker().check(group) {
                if (it.hasText) {
                    event.moments.add(Moment("OnFinishDraw"))
                    PageReporter.report(event, monitorConfig)
                } else if (backup) {
                    event.resultCode = "fail"
                    event.reason = "has_no_text"
                    PageLogger.error("${event.resultCode}: ${event.reason}")
                    PageReporter.report(event, monitorConfig)
                }
            }
        }
    }

}
