/*
 * Connects hybrid pages (those with an h5, kwApp or krn config in PageRegistry) to the page
 * monitor. Lifecycle callbacks from the generic tracker flow into a single
 * NativePageEventListener, which init sets. Reports coming back from hybrid content, keyed by page
 * key or URL pattern, become finish-draw, fail, cancel or stop actions on PageRegistry,
 * PageMonitor and ReportManager. Per-page state lives in pageCodeCache and
 * mRequestFinishInterceptors, both keyed by page key and cleared in onDestroy. Methods guarded by
 * isInitialized do nothing until init has run, and the manual tracking entry points simply
 * delegate to ManualTracker.
 */
package com.kwai.performance.fluency.page.monitor.tracker

import android.app.Activity
import android.app.Dialog

import androidx.fragment.app.Fragment

import pagemonitor.MonitorConfig
import pagemonitor.PageMonitor2.INSTANCE as PageRegistry
import pagemonitor.PageReporter.INSTANCE as ReportManager

import com.kwai.library.widget.popup.common.Popup as PopupInfo
import com.kwai.performance.fluency.page.monitor.PageMonitor
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker

import dt1.RequestFinishInterceptor

import ft1.ConfigHolder
import stage.ThreadStage

import gt1.HybridPageHandler
import gt1.NativePageEventHandler
import gt1.NativePageEventListener

import util.pageCode
import util.pageKey

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import pageevent.Moment
import pageevent.MomentUtil as MomentUtils

import com.kwai.performance.fluency.page.monitor.tracker.handler.ListenerHandler.INSTANCE as PageEventDispatcher
import pagetracker.Tracker2 as PageEventReceiver

import pagelogger.PageLogger as TraceLog
import ot1.HybridPageFinder as ViewStageFinder

import com.kwai.performance.fluency.startup.monitor.StartupMonitor.CommonConfig
import logging.Logger2 as Logger

/**
 * Singleton that acts as a Tracker, a PageEventReceiver and a HybridPageHandler at once, so one
 * instance receives lifecycle events, hybrid callbacks and manual calls; many of the inherited
 * callbacks are left empty.
 */
object HybridPageTracker : Tracker(), PageEventReceiver, HybridPageHandler {

    private const val TAG = "PageMonitor HybridPageTracker"

    /**
     * Holds only one listener; registering another replaces it, and while it is null every forward
     * in onCreate, onFinishDraw and onDestroy is skipped.
     */
    @JvmField
    var mNativePageEventListener: NativePageEventListener? = null

    /**
     * Each page key maps to a CopyOnWriteArrayList, so interceptPageRequestEnd can iterate a list
     * while another thread adds to it.
     */
    @JvmField
    var mRequestFinishInterceptors = ConcurrentHashMap<String, MutableList<RequestFinishInterceptor>>()

    /**
     * Page codes given to registerPageInfo, keyed by page key; used to label registered parent
     * fragments with a nested child's code.
     */
    @JvmField
    var pageCodeCache = ConcurrentHashMap<String, String>()

    override fun registerNativePageEventListener(nativePageEventListener: NativePageEventListener) {
        mNativePageEventListener = nativePageEventListener
    }

    override fun stopTrackManually(page: Any?) {
        ManualTracker.stopTrackManually(page)
    }

    override fun trackFirstFrameManually(page: Any?) {
        ManualTracker.trackFirstFrameManually(page)
    }

    override fun trackOnCreateManually(page: Any?) {
        ManualTracker.trackOnCreateManually(page)
    }

    override fun trackOnViewCreatedManually(page: Any?) {
        ManualTracker.trackOnViewCreatedManually(page)
    }

    /**
     * Notifies the listener before dropping the page's cached code and interceptors; a page
     * without a key leaves all state untouched.
     */
    override fun onDestroy(page: Any?) {
        page.pageKey()?.let { pageKey ->
            mNativePageEventListener?.onDestroy(pageKey)
            pageCodeCache.remove(pageKey)
            mRequestFinishInterceptors.remove(pageKey)
        }
    }

    /**
     * Forwards only when the page has a key and code, is still in pageRecords, and its code has a
     * non-empty krn config; h5 and kwApp pages get no onFinishDraw from here.
     */
    override fun onFinishDraw(page: Any?) {
        val pageKey = page.pageKey()
        val pageCode = page.pageCode()
        if (pageKey == null || pageCode == null || PageRegistry.pageRecords()[pageKey] == null
            || !PageRegistry.krnConfig(pageCode).isNotEmpty()
        ) {
            return
        }
        mNativePageEventListener?.onFinishDraw(pageKey)
    }

    /**
     * Each non-empty config among h5, kwApp and krn fires its own onCreate plus an onConfig whose
     * ConfigHolder carries only that config, so a code with both h5 and krn configs produces two
     * onCreate calls.
     */
    override fun onCreate(page: Any?) {
        val pageKey = page.pageKey()
        val pageCode = page.pageCode()
        if (pageKey == null || pageCode == null) {
            return
        }

        if (PageRegistry.h5Config(pageCode).isNotEmpty()) {
            mNativePageEventListener?.onCreate(pageKey)
            mNativePageEventListener?.onConfig(pageKey, ConfigHolder().apply { h5Config = PageRegistry.h5Config(pageCode) })
        }

        if (PageRegistry.kwAppConfig(pageCode).isNotEmpty()) {
            mNativePageEventListener?.onCreate(pageKey)
            mNativePageEventListener?.onConfig(pageKey, ConfigHolder().apply { kwAppConfig = PageRegistry.kwAppConfig(pageCode) })
        }

        if (PageRegistry.krnConfig(pageCode).isNotEmpty()) {
            var validPage = true
            // a page nested in an already tracked parent fragment is not tracked on its own
            monitorConfig.pageFilter?.let { filter ->
                if (filter.invoke(page!!) && page is Fragment) {
                    // Walks every ancestor; a match means the ancestor's key currently maps to
                    // that same fragment in pageRefs, so the child's record is removed and
                    // validPage blocks its onCreate and onConfig.
                    var parentFragment = page.parentFragment
                    while (parentFragment != null) {
                        val currentPageKey = parentFragment.pageKey()
                        if (currentPageKey != null && parentFragment == PageRegistry.pageRefs()[currentPageKey]?.get()) {
                            PageRegistry.remove(pageKey)
                            Logger.log(TAG, "onCreate stopTrack $pageKey")
                            validPage = false
                        }
                        parentFragment = parentFragment.parentFragment
                    }
                }
            }

            if (validPage) {
                mNativePageEventListener?.onCreate(pageKey)
                mNativePageEventListener?.onConfig(pageKey, ConfigHolder().apply { krnConfig = PageRegistry.krnConfig(pageCode) })
            }
        }
    }

    /**
     * super.init runs first so monitorConfig is in place; the handler is then wired both ways,
     * receiving this tracker as its handler and becoming the event listener.
     */
    override fun init(commonConfig: CommonConfig, monitorConfig: MonitorConfig) {
        super.init(commonConfig, monitorConfig)
        NativePageEventHandler.let {
            it.handler = this
            registerNativePageEventListener(it)
        }
    }

    /**
     * True only when the page record exists, its page name has a krn config and some registered
     * interceptor returns true; the loop stops at the first true, so with interceptors answering
     * false, true, the third is never asked.
     */
    override fun interceptPageRequestEnd(pageKey: String, url: String): Boolean {
        var intercepted = false
        PageRegistry.pageRecords()[pageKey]?.let {
            if (!PageRegistry.krnConfig(it.pageName).isNotEmpty()) {
                return@let
            }
            val list = mRequestFinishInterceptors[pageKey]
            if (list != null) {
                for (requestFinishInterceptor: RequestFinishInterceptor in list) {
                    if (requestFinishInterceptor.intercept()) {
                        intercepted = true
                        break
                    }
                }
            }
        }
        return intercepted
    }

    /**
     * No-op, as are the other empty overrides below; in this class only onCreate, onFinishDraw and
     * onDestroy act on lifecycle events.
     */
    override fun firstFrameDraw(page: Any?) {
    }

    override fun onInit(page: Any?) {
    }

    override fun onPageRequestEnd(page: Any?) {
    }

    override fun onPageRequestStart(page: Any?) {
    }

    override fun onStart(page: Any?) {
    }

    override fun onResume(page: Any?) {
    }

    override fun onPause(page: Any?) {
    }

    override fun onViewCreated(page: Any?) {
    }

    /**
     * A null pageCode leaves any earlier cached code in place; for a filtered fragment, each
     * registered ancestor is re-registered through PageMonitor with the child's cached code.
     */
    override fun registerPageInfo(page: Any?, pageCode: String?) {
        page.pageKey()?.let { pageKey ->
            pageCode?.let { pageCodeCache[pageKey] = it }

            monitorConfig.pageFilter?.let { filter ->
                if (filter.invoke(page!!) && page is Fragment) {
                    var parentFragment = page.parentFragment
                    while (parentFragment != null) {
                        val currentPageKey = parentFragment.pageKey()
                        if (currentPageKey != null && parentFragment == PageRegistry.pageRefs()[currentPageKey]?.get()) {
                            PageMonitor.registerPageInfo(parentFragment, pageCodeCache[pageKey])
                        }
                        parentFragment = parentFragment.parentFragment
                    }
                }
            }
        }
    }

    /**
     * Calls before init are dropped; the list for a key is created on first registration.
     */
    override fun registerRequestFinishInterceptor(pageKey: String, requestFinishInterceptor: RequestFinishInterceptor) {
        if (!isInitialized()) {
            return
        }
        if (!mRequestFinishInterceptors.containsKey(pageKey)) {
            mRequestFinishInterceptors[pageKey] = CopyOnWriteArrayList()
        }

        // The elvis to Unit makes the expression's type Unit, matching the function body.
        mRequestFinishInterceptors[pageKey]?.add(requestFinishInterceptor) ?: Unit
    }

    override fun registerPageInfoIfNull(page: Any?, pageCode: String?) {
    }

    override fun setThreadStageInvokerManually(page: Any?, threadStages: () -> List<ThreadStage>?) {
        ManualTracker.setThreadStageInvokerManually(page, threadStages)
    }

    /**
     * Resolves the record by URL pattern; only if no OnFinishDraw moment exists (timestamp 0) is
     * it marked cancel, with a null reason stored as "unknown". The report is sent once the record
     * matches, even when it already drew, in which case the earlier result stays.
     */
    override fun trackCancelFromH5(patternUrl: String, reason: String?) {
        val matchedEntry = PageRegistry.findByPattern(patternUrl)
        matchedEntry?.value?.let { pageRecord ->
            Logger.log(TAG, "trackCancelFromH5: $patternUrl, reason: $reason")
            if (MomentUtils.getMomentTimestamp(pageRecord, "OnFinishDraw") == 0L) {
                pageRecord.resultCode = "cancel"
                pageRecord.reason = reason ?: "unknown"
                PageEventDispatcher.onCancel(pageRecord.pageKey, pageRecord.reason)
            }
            ReportManager.report(pageRecord, monitorConfig)
        }
    }

    override fun trackDoInitAfterViewCreated(fragment: Fragment?, isReuseView: Boolean, isFragmentReused: Boolean) {
    }

    /**
     * Same flow as trackCancelFromH5, but marks the record "fail" and notifies onFail.
     */
    override fun trackFailFromH5(patternUrl: String, reason: String?) {
        val matchedEntry = PageRegistry.findByPattern(patternUrl)
        matchedEntry?.value?.let { pageRecord ->
            Logger.log(TAG, "trackFailFromH5: $patternUrl, reason: $reason")
            if (MomentUtils.getMomentTimestamp(pageRecord, "OnFinishDraw") == 0L) {
                pageRecord.resultCode = "fail"
                pageRecord.reason = reason ?: "unknown"
                PageEventDispatcher.onFail(pageRecord.pageKey, pageRecord.reason)
            }
            ReportManager.report(pageRecord, monitorConfig)
        }
    }

    /**
     * Adds an OnRequestEnd moment to the matched record first, so the finish-draw that follows can
     * see it; nothing happens if the page reference no longer yields the page.
     */
    override fun trackFinishDrawFromH5(patternUrl: String) {
        val matchedEntry = PageRegistry.findByPattern(patternUrl)
        if (matchedEntry != null) {
            PageRegistry.pageRefs()[matchedEntry.key]?.get()?.let { page ->
                matchedEntry.value.moments.add(Moment("OnRequestEnd"))
                PageMonitor.trackFinishDraw(page, 0L, true)
            }
        }
    }

    /**
     * With checkThreadStages on, the page's view (fragment view or activity decor view) is
     * searched for thread stages; null or empty stages drop the monitor event and no finish-draw
     * is tracked. If no view is available, the check is skipped and the draw is still tracked.
     */
    override fun trackFinishDrawFromHybridPage(pageKey: String) {
        if (!isInitialized()) {
            return
        }
        Logger.log(TAG, "trackFinishDrawFromHybridPage $pageKey")
        PageRegistry.pageRecords()[pageKey]?.let {
            PageRegistry.pageRefs()[pageKey]?.get()?.let { page ->
                if (monitorConfig.checkThreadStages) {
                    when (page) {
                        is Fragment -> {
                            page.view
                        }
                        is Activity -> {
                            page.window.peekDecorView()
                        }
                        else -> {
                            null
                        }
                    }?.let { view ->
                        with(ViewStageFinder.find(view)?.threadStages) {
                            if (isNullOrEmpty()) {
                                Logger.log(TAG, "trackFinishDrawFromHybridPage $pageKey fail, threadStages is empty or null")
                                TraceLog.error("${"threadStages is empty or null"}")
                                PageMonitor.dropPageMonitorEvent(page)
                                // Non-local return that leaves trackFinishDrawFromHybridPage,
                                // skipping the trackFinishDraw call below.
                                return
                            }
                        }
                    }
                }
                PageMonitor.trackFinishDraw(page)
            }
        }
    }

    override fun trackFinishDrawManually(page: Any?, time: Long) {
        ManualTracker.trackFinishDrawManually(page, time)
    }

    override fun trackInitManually(page: Any?, time: Long) {
        ManualTracker.trackInitManually(page, time)
    }

    /**
     * First removes every filtered fragment that has the stopped page anywhere in its parent
     * chain, then the page itself. If the page's reference is already empty, page is null, no
     * ancestor compares equal, and only pageKey is removed.
     */
    override fun stopTrack(pageKey: String) {
        if (!isInitialized()) {
            return
        }
        Logger.log(TAG, "stopTrack $pageKey")
        val page = PageRegistry.pageRefs()[pageKey]?.get()
        PageRegistry.pageRefs().values.forEach { pageRef ->
            monitorConfig.pageFilter?.let { filter ->
                val pageRefValue = pageRef.get()
                if (pageRefValue != null && filter.invoke(pageRefValue)) {
                    if (pageRefValue is Fragment) {
                        var parentFragment = pageRefValue.parentFragment
                        while (parentFragment != null) {
                            if (parentFragment == page) {
                                pageRefValue.pageKey()?.let {
                                    PageRegistry.remove(it)
                                    Logger.log(TAG, "and stopTrack $it")
                                }
                            }
                            parentFragment = parentFragment.parentFragment
                        }
                    }
                }
            }
        }
        PageRegistry.remove(pageKey)
    }

    /**
     * patternUrl is used only in the log; pages are selected solely by h5PageFilter.
     */
    override fun stopTrackFromH5(patternUrl: String) {
        Logger.log(TAG, "stopTrackFromH5 $patternUrl")
        val iterator = PageRegistry.pageRefs().values.iterator()
        while (iterator.hasNext()) {
            val page = iterator.next().get() ?: continue
            if (monitorConfig.h5PageFilter?.invoke(page) == true) {
                page.pageKey()?.let {
                    PageRegistry.remove(it)
                    Logger.log(TAG, "stopTrack $page")
                } ?: break
            }
        }
    }

    /**
     * The reason gets a "krn-" prefix, so "timeout" becomes "krn-timeout" and null becomes
     * "krn-null". Thread stages found on the page's view are appended to rawThreadStages before
     * reporting; if the page reference is empty, the record is marked failed but not reported.
     */
    override fun trackRequestFailFromHybridPage(pageKey: String, krnReason: String?) {
        if (!isInitialized()) {
            return
        }
        Logger.log(TAG, "trackRequestFailFromHybridPage $pageKey")
        PageRegistry.pageRecords()[pageKey]?.let {
            it.resultCode = "fail"
            it.reason = "krn-$krnReason"
            PageEventDispatcher.onFail(pageKey, it.reason)
            PageRegistry.pageRefs()[pageKey]?.get()?.let { page ->
                when (page) {
                    is Fragment -> {
                        page.view
                    }
                    is Activity -> {
                        page.window.peekDecorView()
                    }
                    else -> {
                        null
                    }
                }?.let { view ->
                    ViewStageFinder.find(view)?.let { stageProvider ->
                        stageProvider.threadStages?.let { rawThreadStages ->
                            it.rawThreadStages.addAll(rawThreadStages)
                        }
                    }
                }
                ReportManager.report(it, monitorConfig)
            }
        }
    }

    override fun trackRequestFailManually(page: Any?, reason: String?) {
        ManualTracker.trackRequestFailManually(page, reason)
    }

    /**
     * isCheckingFullyDraw lets only the first call per record proceed; later calls return before
     * adding anything.
     */
    override fun trackRequestFinishFromHybridPage(pageKey: String) {
        if (!isInitialized()) {
            return
        }
        Logger.log(TAG, "trackRequestFinishFromHybridPage $pageKey")
        PageRegistry.pageRecords()[pageKey]?.let { pageRecord ->
            Logger.log(TAG, "$pageKey" + " trackRequestFinishFromHybridPage")
            if (pageRecord.isCheckingFullyDraw) {
                return
            }
            pageRecord.isCheckingFullyDraw = true

            // The OnRequestEnd moment is recorded even when the page tracks neither request end
            // nor data load.
            val moment = Moment("OnRequestEnd")
            pageRecord.moments.add(moment)
            TraceLog.record(moment.timestamp)
            if (!PageRegistry.isRequestEndTracked(pageRecord.pageName) && !PageRegistry.isDataLoadTracked(pageRecord.pageName)) {
                return
            }
            PageRegistry.pageRefs()[pageKey]?.get()?.let { page ->
                PageEventDispatcher.onPageRequestEnd(page)
                // Pages tracking fully drawn finish their draw here; otherwise the request end
                // counts as data-load completion.
                if (PageRegistry.isFullyDrawTracked(pageRecord.pageName)) {
                    PageMonitor.trackFinishDraw(page)
                } else {
                    PageMonitor.trackDataLoadFinish(page)
                }
            }
        }
    }

    override fun trackRequestFinishManually(page: Any?, fullyDraw: Boolean) {
        ManualTracker.trackRequestFinishManually(page, fullyDraw)
    }

    override fun registerPageInfoManually(page: Any?, pageKey: String?, pageCode: String?) {
        ManualTracker.registerPageInfoManually(page, pageKey, pageCode)
    }

    override fun trackFirstFrameOnActivity(activity: Activity?) {
    }

    override fun trackFirstFrameOnDialog(dialog: Dialog?) {
    }

    override fun trackFirstFrameOnPopup(popup: PopupInfo?) {
    }

    override fun trackFirstFrameOnFragment(fragment: Fragment?) {
    }

    override fun trackOnPageSelect(fragment: Fragment?) {
    }

    override fun trackOnPageSelect(fragment: Fragment?, visible: Boolean) {
    }

    override fun trackOnPageUnSelect(fragment: Fragment?) {
    }

}
