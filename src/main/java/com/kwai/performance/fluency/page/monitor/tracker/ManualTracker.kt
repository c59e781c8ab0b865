/*
 * Lets callers drive page-load tracking by hand instead of relying on automatic lifecycle hooks.
 * Each manual entry point checks initialization and whether the target's page key is tracked by
 * PageMonitor2, then does one of three things: forwards to the automatic tracker or PageMonitor,
 * writes straight into the page event, or stores state. The only shared state is a weak map from
 * page id to a thread stage provider. setThreadStageInvokerManually fills it, and onFinishDraw
 * drains it, so a provider has to be registered before the page finishes drawing for its stages to
 * be collected.
 */
package com.kwai.performance.fluency.page.monitor.tracker

import android.app.Activity
import android.app.Dialog
import android.os.SystemClock
import androidx.fragment.app.Fragment
import api.ManualTrackApi
import com.kwai.library.widget.popup.common.Popup
import com.kwai.performance.fluency.page.monitor.PageMonitor
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker
import pagemonitor.PageReporter.INSTANCE as PageEventReporter
import pagemonitor.PageMonitor2.INSTANCE as PageMonitor2
import pageevent.CalculateEvent
import pageevent.Moment as TimeMoment
import pageevent.findTimeMoment
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import com.kwai.performance.fluency.page.monitor.tracker.handler.ListenerHandler.INSTANCE as PageListenerDispatcher
import pagetracker.Tracker2
import pagetracker.TrackerManager.INSTANCE as AutoTracker
import logging.Logger2 as PageLog
import stage.ThreadStage
import util.pageId
import util.pageKey

/**
 * Most inherited lifecycle callbacks have empty bodies here. onFinishDraw, onCancel and onFail
 * only touch the invoker cache, and onCalculateEvent just calls the parent.
 */
internal object ManualTracker : Tracker(), Tracker2, ManualTrackApi {
  // Thread stage providers per page id, held weakly until the page finishes drawing
  @JvmField
  val invokerWeakCache: MutableMap<String, WeakReference<() -> List<ThreadStage>?>> =
      ConcurrentHashMap<String, WeakReference<() -> List<ThreadStage>?>>()

  /**
   * The request, lifecycle and first-frame callbacks from here down to firstFrameDraw deliberately
   * do nothing in this tracker.
   */
  override fun onPageRequestEnd(target: Any?) {
  }

  override fun onPageRequestStart(target: Any?) {
  }

  override fun onInit(target: Any?) {
  }

  override fun onResume(target: Any?) {
  }

  override fun onPause(target: Any?) {
  }

  override fun onStart(target: Any?) {
  }

  override fun onCreate(target: Any?) {
  }

  override fun onDestroy(target: Any?) {
  }

  override fun onViewCreated(target: Any?) {
  }

  override fun firstFrameDraw(target: Any?) {
  }

  /**
   * Calls the registered provider once and appends its stages to the page event's rawThreadStages.
   * The stages are discarded if the provider was collected, returned null, there is no page event,
   * or rawThreadStages is null.
   */
  override fun onFinishDraw(target: Any?) {
    if (!isInitialized()) {
      PageLog.log("PageMonitor", "$target not initialized")
      return
    }
    // The tracked check uses pageKey(), while the cache and event lookups below use pageId().
    val pageKey = target.pageKey() ?: return
    if (!PageMonitor2.isPageTracked(pageKey)) {
      return
    }

    val pageId = target.pageId()
    if (pageId != null) {
      val invokerWeakReference = invokerWeakCache[pageId]
      if (invokerWeakReference != null) {
        val invoker = invokerWeakReference.get()
        if (invoker != null) {
          val threadStages = invoker()
          if (threadStages != null) {
            val pageEvent = PageMonitor2.pageEvents()[pageId]
            if (pageEvent != null) {
              pageEvent.rawThreadStages?.addAll(threadStages)
            }
          }
        }
      }
      // The entry is removed whether or not the provider was still reachable, so each registration
      // is consulted at most once.
      invokerWeakCache.remove(pageId)
    }
  }

  override fun onCalculateEvent(pageKey: String, calculateEvent: CalculateEvent) {
    super.onCalculateEvent(pageKey, calculateEvent)
  }

  /**
   * Always reports false, whatever the parent implementation decides.
   */
  override fun interceptPageRequestEnd(pageKey: String, url: String): Boolean {
    super.interceptPageRequestEnd(pageKey, url)
    return false
  }

  override fun trackOnPageSelect(fragment: Fragment?) {
  }

  override fun trackOnPageSelect(fragment: Fragment?, isFirstPage: Boolean) {
  }

  override fun trackOnPageUnSelect(fragment: Fragment?) {
  }

  override fun trackDoInitAfterViewCreated(fragment: Fragment?,
                                           isFirstPage: Boolean,
                                           needInitSelect: Boolean) {
  }

  override fun trackFirstFrameOnActivity(activity: Activity?) {
  }

  override fun trackFirstFrameOnFragment(fragment: Fragment?) {
  }

  override fun trackFirstFrameOnPopup(popup: Popup?) {
  }

  override fun trackFirstFrameOnDialog(dialog: Dialog?) {
  }

  override fun registerPageInfo(target: Any?, pageCode: String?) {
  }

  override fun registerPageInfoIfNull(target: Any?, pageCode: String?) {
  }

  /**
   * Runs without the initialization or tracked checks and clears any provider stored under the
   * page id derived from the argument.
   */
  override fun onCancel(pageKey: Any?, reason: String) {
    super.onCancel(pageKey, reason)
    pageKey.pageId()?.let { invokerWeakCache.remove(it) }
  }

  override fun onFail(pageKey: String, reason: String) {
    super.onFail(pageKey, reason)
    if (!isInitialized()) {
      PageLog.log("PageMonitor", "$pageKey not initialized")
      return
    }
    // The derived key is used only for the tracked check; the removal below uses the raw pageKey
    // argument as the map key.
    val key = pageKey.pageKey() ?: return
    if (!PageMonitor2.isPageTracked(key)) {
      return
    }
    invokerWeakCache.remove(pageKey)
  }

  /**
   * A time of 0 means "now": with time 0 and elapsedRealtime 5000, 5000 is recorded, while time
   * 1234 records 1234 as given.
   */
  override fun trackInitManually(target: Any?, time: Long) {
    if (!isInitialized()) {
      PageLog.log("PageMonitor", "$target not initialized")
      return
    }
    val pageKey = target.pageKey() ?: return
    if (!PageMonitor2.isPageTracked(pageKey)) {
      return
    }

    // Despite its name, this holds the result of pageKey(), which keys the pending init times
    // below.
    val pageId = target.pageKey() ?: return
    val pageId1 = target.pageId()
    // If pageId() is null, nothing is recorded, not even a pending time.
    if (pageId1 != null) {
      val pageEvent = PageMonitor2.pageEvents()[pageId1]
      if (pageEvent != null) {
        val checkTime = if (time == 0L) SystemClock.elapsedRealtime() else time
        // Creates the OnInit moment on first use, so the lookup on the next line never misses for
        // an existing page event.
        if (pageEvent.findTimeMoment("OnInit") == null) {
          pageEvent.moments.add(TimeMoment("OnInit"))
        }
        // recordTime is called on every invocation, including when the moment already existed.
        pageEvent.findTimeMoment("OnInit")?.recordTime(checkTime)
        PageLog.log("PageMonitor ManualTracker", "onInit $pageId1 -> $checkTime")
      } else {
        // No page event yet: remember the init time by page key
        PageMonitor2.pendingInitTimes()[pageId] = if (time == 0L) SystemClock.elapsedRealtime() else time
      }
    }
  }

  /**
   * Drops the page event by page id; the invoker cache entry for that id is left as is.
   */
  override fun stopTrackManually(target: Any?) {
    if (!isInitialized()) {
      PageLog.log("PageMonitor", "$target not initialized")
      return
    }
    val pageKey = target.pageKey() ?: return
    if (!PageMonitor2.isPageTracked(pageKey)) {
      return
    }
    target.pageId()?.let {
      PageLog.log("PageMonitor ManualTracker", "$it stopTrackManually")
      PageMonitor2.dropPageEvent(it)
    }
  }

  /**
   * Each type is checked separately rather than with else-if, so a target matching several types
   * is forwarded once per match, and one matching none is ignored.
   */
  override fun trackFirstFrameManually(target: Any?) {
    if (!isInitialized()) {
      PageLog.log("PageMonitor", "$target not initialized")
      return
    }
    val pageKey = target.pageKey() ?: return
    if (!PageMonitor2.isPageTracked(pageKey)) {
      return
    }
    if (target is Activity) {
      AutoTracker.trackFirstFrameOnActivity(target)
    }
    if (target is androidx.fragment.app.Fragment) {
      AutoTracker.trackFirstFrameOnFragment(target)
    }
    if (target is Popup) {
      AutoTracker.trackFirstFrameOnPopup(target)
    }
    if (target is Dialog) {
      AutoTracker.trackFirstFrameOnDialog(target)
    }
  }

  /**
   * Forwards to the automatic tracker's onCreate after the usual gates.
   */
  override fun trackOnCreateManually(target: Any?) {
    if (!isInitialized()) {
      PageLog.log("PageMonitor", "$target not initialized")
      return
    }
    val pageKey = target.pageKey() ?: return
    if (!PageMonitor2.isPageTracked(pageKey)) {
      return
    }
    AutoTracker.onCreate(target)
  }

  /**
   * Forwards to the automatic tracker's onViewCreated after the usual gates.
   */
  override fun trackOnViewCreatedManually(target: Any?) {
    if (!isInitialized()) {
      PageLog.log("PageMonitor", "$target not initialized")
      return
    }
    val pageKey = target.pageKey() ?: return
    if (!PageMonitor2.isPageTracked(pageKey)) {
      return
    }
    AutoTracker.onViewCreated(target)
  }

  /**
   * The page id only gates the call and feeds the log; the target, the time and true are passed to
   * PageMonitor.trackFinishDraw.
   */
  override fun trackFinishDrawManually(target: Any?, time: Long) {
    if (!isInitialized()) {
      PageLog.log("PageMonitor", "$target not initialized")
      return
    }
    val pageKey = target.pageKey() ?: return
    if (!PageMonitor2.isPageTracked(pageKey)) {
      return
    }
    val pageId = target.pageId()
    if (pageId != null) {
      PageLog.log("PageMonitor ManualTracker", "$pageId trackFinishDrawManually")
      PageMonitor.trackFinishDraw(target, time, true)
    }
  }

  /**
   * autoFinishDraw is passed through unchanged to PageMonitor.trackPageRequestEnd.
   */
  override fun trackRequestFinishManually(target: Any?, autoFinishDraw: Boolean) {
    if (!isInitialized()) {
      PageLog.log("PageMonitor", "$target not initialized")
      return
    }
    val pageKey = target.pageKey() ?: return
    if (!PageMonitor2.isPageTracked(pageKey)) {
      return
    }
    val pageId = target.pageId()
    if (pageId != null) {
      PageLog.log("PageMonitor ManualTracker", "$pageId trackRequestFinishManually, autoFinishDraw: $autoFinishDraw")
      PageMonitor.trackPageRequestEnd(target, autoFinishDraw)
    }
  }

  /**
   * Does nothing if there is no page event for the page id.
   */
  override fun trackRequestFailManually(target: Any?, reason: String?) {
    if (!isInitialized()) {
      PageLog.log("PageMonitor", "$target not initialized")
      return
    }
    val pageKey = target.pageKey() ?: return
    if (!PageMonitor2.isPageTracked(pageKey)) {
      return
    }
    target.pageId()?.let { pageId ->
      PageMonitor2.pageEvents()[pageId]?.let {
        it.resultCode = "fail"
        // The string template turns reason "timeout" into "manual-timeout" and a null reason into
        // "manual-null".
        val failReason = "manual-$reason"
        it.reason = failReason
        // Listeners are notified with the same prefixed reason before the event is reported with
        // monitorConfig.
        PageListenerDispatcher.onFail(pageId, failReason)
        PageEventReporter.report(it, monitorConfig)
      }
    }
  }

  override fun registerPageInfoManually(target: Any?, pageCode: String?, source: String?) {
    if (!isInitialized()) {
      PageLog.log("PageMonitor", "$target not initialized")
      return
    }
    val pageKey = target.pageKey() ?: return
    if (!PageMonitor2.isPageTracked(pageKey)) {
      return
    }
    // Despite its name, this holds pageKey(), which selects the allowed page codes below.
    val pageId = target.pageKey() ?: return
    val pageId1 = target.pageId()
    if (pageId1 != null) {
      // The code is written onto the event first; then, if the codes configured for this page key
      // do not include it, the event is dropped.
      if (pageCode != null) {
        PageLog.log("PageMonitor ManualTracker", "setPageCode $pageId1 -> $pageCode")
        PageMonitor2.pageEvents()[pageId1]?.let {
          it.pageCode = pageCode
        }
        if (!PageMonitor2.pageCodes(pageId).contains(pageCode)) {
          PageLog.log("PageMonitor", "drop PageEvent, cause config not contains $pageCode")
          PageMonitor2.dropPageEvent(pageId1)
        }
      }
      // The source is set only if an event is still found for the page id at this point.
      if (source != null) {
        PageLog.log("PageMonitor ManualTracker", "setPageSource $pageId1 -> $source")
        PageMonitor2.pageEvents()[pageId1]?.let {
          it.source = source
        }
      }
    }
  }

  /**
   * Null page ids and null providers are ignored. A later call for the same page id replaces the
   * earlier provider.
   */
  override fun setThreadStageInvokerManually(target: Any?, invoker: (() -> List<ThreadStage>?)?) {
    if (!isInitialized()) {
      PageLog.log("PageMonitor", "$target not initialized")
      return
    }
    val pageKey = target.pageKey() ?: return
    if (!PageMonitor2.isPageTracked(pageKey)) {
      return
    }
    val pageId = target.pageId()
    if (pageId == null || invoker == null) {
      return
    }
    // Only a weak reference is kept, so if the caller holds no other reference to the lambda, it
    // may be collected and onFinishDraw then finds nothing to run.
    invokerWeakCache[pageId] = WeakReference(invoker)
  }
}
