/*
 * Tracks which lifecycle stages each page reached as bit flags and, when a page is cancelled or
 * fails, copies hybrid-page data into the monitor's PageEvent and reports it through StageReporter
 * together with those bits. onInit adds a zero entry to mNormalStage for the page key. The later
 * lifecycle callbacks change an entry only if it already exists, so pages that never passed
 * through onInit are not tracked. onCancel and onFail follow the same path: fillHybridData first,
 * then either a direct report, or reportLogFile to write, zip and upload debug files before
 * reporting. The stage entry is removed once the report is made.
 */
package com.kwai.performance.fluency.page.monitor.tracker.handler

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import bt1.LogFileManager
import pagemonitor.PageMonitor2
import pagemonitor.PageMonitorConfig
import bt1.StageReporter
import com.kwai.library.widget.popup.common.Popup
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker
import pagekey.PageKeyUtil
import it1.HybridPage
import pageevent.CalculateEvent
import pageevent.PageEvent
import jt1.PageEventUtil
import jt1.ReportEvent
import jt1.ReportEventUtil
import pagetracker.Tracker2
import nt1.DeleteFileTask
import nt1.LogUploader
import nt1.PageDebugLogger
import nt1.ZipUtil
import ot1.HybridPageFinder
import qu1.AppContext
import qu1.MemoryUtil
import qu1.PageLog
import qu1.TaskRunner
import java.io.File
import java.util.concurrent.ConcurrentHashMap

internal object DebugLogHandler : Tracker(), Tracker2 {

    /**
     * Holds only the most recent CalculateEvent across all pages, not one per page; reportLogFile
     * writes whichever event was stored last.
     */
    private var mCalculateEvent: CalculateEvent? = null

    // Stage bits per page key: 1 created, 2 view created, 4 first frame, 8 request end, 16 finish draw
    private var mNormalStage = ConcurrentHashMap<String, Int>()
    /**
     * Points at the last success file written by onCalculateEvent and is replaced on each such
     * write.
     */
    private var mCalculateSuccessFile: File? = null

    /**
     * Looks up the live page object through its weak reference and the page's event; if either is
     * missing, or the reference has been cleared, nothing is filled in.
     */
    fun fillHybridData(pageKey: String) {
        val pageMonitor = PageMonitor2.INSTANCE
        pageMonitor.pageWeakReferences[pageKey]?.get()?.let { object2 ->
            pageMonitor.pages[pageKey]?.let { event ->
                val hybridPage = if (object2 is HybridPage) {
                    object2
                } else {
                    // A non-hybrid Fragment or Activity is searched for an embedded hybrid page
                    // starting from its root view; any other object type yields no hybrid page.
                    val view = when (object2) {
                        is Fragment -> object2.view
                        is Activity -> object2.window.peekDecorView()
                        else -> null
                    }
                    // peekDecorView and Fragment.view can both be null before the view exists, in
                    // which case the finder is skipped.
                    view?.let { v -> HybridPageFinder.find(v) }
                }
                hybridPage?.let { page ->
                    page.threadStages?.let { list ->
                        event.rawThreadStages.addAll(list)
                    }
                    // Thread stages are appended, not replaced, so calling this twice for the same
                    // event adds the list twice.
                    event.hybridPageType = page.pageType
                    page.pageCode?.let { code ->
                        // page types 5 and 6 are identified by page id instead of page code
                        if (page.pageType == 5 || page.pageType == 6) {
                            event.pageId = code
                        } else {
                            event.pageCode = code
                        }
                    }
                }
            }
        }
    }

    override fun onInit(sender: Any?) {
        val initKey = PageKeyUtil.getPageName(sender)
        if (initKey != null) {
            val pageKey = PageKeyUtil.getPageKey(sender)
            if (pageKey != null) {
                // isHybrid is one global flag, overwritten on every onInit with whether the latest
                // page's name is enabled.
                PageMonitor2.isHybrid = PageMonitor2.INSTANCE.isPageEnabled(initKey)
                // An existing entry keeps its bits if onInit runs again for the same key.
                if (!mNormalStage.containsKey(pageKey)) {
                    mNormalStage[pageKey] = 0
                }
            }
        }
    }

    override fun onCreate(sender: Any?) {
        val pageKey = PageKeyUtil.getPageKey(sender)
        if (pageKey != null && mNormalStage[pageKey] != null) {
            // Assigns 1 outright instead of OR-ing, so bits set before onCreate are replaced; for
            // example, an entry of 6 becomes 1.
            mNormalStage[pageKey] = 1
        }
    }

    override fun onViewCreated(sender: Any?) {
        val pageKey = PageKeyUtil.getPageKey(sender)
        if (pageKey != null) {
            mNormalStage.get(pageKey)?.let {
                // ORs in the view-created bit; for example, 1 becomes 3.
                mNormalStage[pageKey] = it or 2
            }
        }
    }

    override fun onPageRequestEnd(sender: Any?) {
        val pageKey = PageKeyUtil.getPageKey(sender)
        if (pageKey != null) {
            mNormalStage.get(pageKey)?.let {
                // ORs in the request-end bit; for example, 7 becomes 15.
                mNormalStage[pageKey] = it or 8
            }
        }
    }

    override fun onFinishDraw(sender: Any?) {
        val pageKey = PageKeyUtil.getPageKey(sender)
        if (pageKey != null) {
            mNormalStage.get(pageKey)?.let {
                // 0x10 is the finish-draw bit (16); for example, 15 becomes 31.
                mNormalStage[pageKey] = it or 0x10
            }
        }
    }

    override fun firstFrameDraw(sender: Any?) {
        val pageKey = PageKeyUtil.getPageKey(sender)
        if (pageKey != null) {
            mNormalStage.get(pageKey)?.let {
                // ORs in the first-frame bit; for example, 3 becomes 7.
                mNormalStage[pageKey] = it or 4
            }
        }
    }

    override fun onCalculateEvent(pageKey: String, calculateEvent: CalculateEvent) {
        // The event is stored even when debug is off or the calculation failed, so reportLogFile
        // can still write it.
        mCalculateEvent = calculateEvent
        try {
            val monitor = PageMonitor2.INSTANCE
            if (monitor.isDebugEnabled && calculateEvent.isSuccess) {
                monitor.pages[pageKey]?.let { pageEvent ->
                    mCalculateSuccessFile = File(
                        LogFileManager.dir,
                        pageEvent.pageCode + "_success_calculate_${calculateEvent.index}.cat"
                    )
                    // Each successful calculation writes its own file, named by the page code and
                    // the event index.
                    mCalculateSuccessFile?.writeText(calculateEvent.calculateInfo.toString())
                }
            }
        } catch (ignored: Throwable) {
        }
    }

    override fun onCancel(sender: Any?, reason: String) {
        PageKeyUtil.getPageKey(sender)?.let { pageKey ->
            fillHybridData(pageKey)
            PageMonitor2.INSTANCE.let { monitor ->
                monitor.pages[pageKey]?.let { pageStageEvent ->
                    if (monitor.isPageEnabled(pageStageEvent.pageName)) {
                        if (monitor.isFileLogEnabled(pageStageEvent.pageName)) {
                            // Reporting and removal are deferred into the callback, so they happen
                            // only after a successful upload; if the upload fails, the stage entry
                            // stays in the map.
                            reportLogFile(pageStageEvent) {
                                StageReporter.report(pageStageEvent, mNormalStage[pageStageEvent.pageKey], true)
                                mNormalStage.remove(pageStageEvent.pageKey)
                            }
                        } else {
                            // Passes false where the file-log branch passes true, which tells
                            // StageReporter whether a log file was uploaded.
                            StageReporter.report(pageStageEvent, mNormalStage[pageStageEvent.pageKey], false)
                            mNormalStage.remove(pageStageEvent.pageKey)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does the same as onCancel, except that it receives the page key directly instead of deriving
     * it from a sender.
     */
    override fun onFail(pageKey: String, reason: String) {
        fillHybridData(pageKey)
        PageMonitor2.INSTANCE.let { monitor ->
            monitor.pages[pageKey]?.let { pageStageEvent ->
                if (monitor.isPageEnabled(pageStageEvent.pageName)) {
                    if (monitor.isFileLogEnabled(pageStageEvent.pageName)) {
                        reportLogFile(pageStageEvent) {
                            StageReporter.report(pageStageEvent, mNormalStage[pageStageEvent.pageKey], true)
                            mNormalStage.remove(pageStageEvent.pageKey)
                        }
                    } else {
                        StageReporter.report(pageStageEvent, mNormalStage[pageStageEvent.pageKey], false)
                        mNormalStage.remove(pageStageEvent.pageKey)
                    }
                }
            }
        }
    }

    /**
     * Builds four file paths from the event uuid in the log directory. One task writes the
     * lifecycle, calculate and JSON files. A second task, posted later, zips whichever files
     * exist, uploads the zip and calls successCallBack only when the upload succeeds.
     */
    @SuppressLint("CheckResult")
    fun reportLogFile(
        pageStageEvent: PageEvent,
        successCallBack: () -> Unit
    ) {
        val uuid = pageStageEvent.uuid
        val logFileManager = LogFileManager
        val screenshotFile = File(logFileManager.dir, "$uuid.dat")
        val lifeCycleFile = File(logFileManager.dir, "${uuid}_lifecycle.txt")
        val calculateLogFile = File(logFileManager.dir, "${uuid}_log.cat")
        val pageStageEventFile = File(logFileManager.dir, "$uuid.json")

        LogUploader.run {
            // The screenshot deletion is posted before zipping; the zip step keeps only files that
            // still exist, so the screenshot is included only if it survives until then.
            TaskRunner.post(DeleteFileTask(screenshotFile))
            TaskRunner.postDelayed {
                try {
                    StringBuilder("RecentLifeCycleLogs: \n").run {
                        PageDebugLogger.recentLifeCycleLogs().forEach { line ->
                            append(line)
                        }
                        lifeCycleFile.writeText(toString())
                    }

                    // Skipped when no calculation has been recorded yet, in which case the zip
                    // omits the calculate log.
                    mCalculateEvent?.let {
                        calculateLogFile.writeText(
                            it.calculateInfo.toString()
                        )
                    }

                    PageMonitor2.INSTANCE.let { monitor ->
                        PageEventUtil.fillStageConfig(
                            pageStageEvent,
                            monitor.stageConfig(pageStageEvent.pageName)
                        )

                        val report = monitor.gson.run {
                            ReportEvent().apply {
                                ReportEventUtil.fill(this, pageStageEvent)
                                // Dividing by 1 shl 20 (1,048,576) gives the values stored under
                                // these MB-named keys; for example, 2,147,483,648 becomes 2048.
                                this.customParams["ramAvailableSizeMB"] =
                                    MemoryUtil.availableRamSize(AppContext.get()) / (1 shl 20)
                                this.customParams["ramTotalSizeMB"] =
                                    MemoryUtil.totalRamSize() / (1 shl 20)
                            }.let { toJson(it) }
                        }
                        pageStageEventFile.writeText(report)
                    }
                } catch (ignored: Throwable) {
                }
            }
            // Runs as a separate task with a 1_000 argument; it zips only the files that exist
            // when it runs, so files not yet written are left out.
            TaskRunner.postLater(1_000) {
                try {
                    listOf(pageStageEventFile, calculateLogFile, screenshotFile, lifeCycleFile).run {
                        filterTo(ArrayList()) { it.exists() }
                    }.let { files ->
                        LogFileManager.run {
                            File(dir, "${pageStageEvent.uuid}.zip").let { zipFile ->
                                ZipUtil.zip(files.toTypedArray(), zipFile.path)
                                // The source files are deleted right after zipping, before the
                                // upload result is known.
                                files.forEach { file -> file.deleteRecursively() }
                                // The zip is deleted after every upload result, but the callback
                                // runs only on success.
                                upload(zipFile).subscribe { success ->
                                    if (success) {
                                        PageLog.log("PageMonitor", "uploadLogFile success: ${zipFile.name}")
                                        successCallBack.invoke()
                                    }
                                    zipFile.deleteRecursively()
                                }
                            }
                        }
                    }
                } catch (ignored: Throwable) {
                }
            }
        }
    }

    override fun trackOnPageSelect(fragment: Fragment?) {
        // monitorConfig must be a PageMonitorConfig, or the cast throws; fragment logging happens
        // only when debugLogEnabled is set.
        if ((monitorConfig as PageMonitorConfig).debugLogEnabled) {
            if (fragment != null) {
                PageDebugLogger.logger.log("trackOnPageSelect", fragment)
            }
        }
    }

    override fun trackOnPageUnSelect(fragment: Fragment?) {
        if ((monitorConfig as PageMonitorConfig).debugLogEnabled) {
            if (fragment != null) {
                PageDebugLogger.logger.log("trackOnPageUnSelect", fragment)
            }
        }
    }

    override fun trackDoInitAfterViewCreated(fragment: Fragment?, useLazy: Boolean, isSelected: Boolean) {
        if ((monitorConfig as PageMonitorConfig).debugLogEnabled) {
            if (fragment != null) {
                PageDebugLogger.logger.log(
                    "trackDoInitAfterViewCreated useLazy: $useLazy isSelected: $isSelected",
                    fragment
                )
            }
        }
    }

    override fun interceptPageRequestEnd(pageKey: String, url: String): Boolean {
        // Runs the Tracker2 default behavior and then always returns false, whatever that default
        // does.
        super<Tracker2>.interceptPageRequestEnd(pageKey, url)
        return false
    }

    /**
     * This and the remaining overrides are no-ops; this handler needs only the stage and failure
     * callbacks above.
     */
    override fun registerPageInfo(sender: Any?, s: String?) {
    }

    override fun registerPageInfoIfNull(sender: Any?, s: String?) {
    }

    override fun onPageRequestStart(sender: Any?) {
    }

    override fun onStart(sender: Any?) {
    }

    override fun onResume(sender: Any?) {
    }

    override fun onPause(sender: Any?) {
    }

    override fun trackOnPageSelect(page: Fragment?, selected: Boolean) {
    }

    override fun onDestroy(sender: Any?) {
    }

    override fun trackFirstFrameOnActivity(activity: Activity?) {
    }

    override fun trackFirstFrameOnDialog(dialog: Dialog?) {
    }

    override fun trackFirstFrameOnFragment(fragment: Fragment?) {
    }

    override fun trackFirstFrameOnPopup(popup: Popup?) {
    }
}
