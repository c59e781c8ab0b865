/*
 * Builds and sends one "webview_load" metric for a WebView session. reportWebViewLoadEvent drops
 * event types not in reportEventList, copies the load module's timestamp and extra-value maps into
 * a MetricEntry, then calls fillPageInfo. fillPageInfo writes offline-package matches, cookie
 * diagnostics, process and foreground state, request hosts, a blank-screen estimate and
 * pre-connect, injection and cache statistics into the logger's page-info module and its
 * pre-connect task. That module becomes the entry's dimension. The data list is then serialized to
 * JSON on the logger's HybridLoadStatEvent and logged through
 * HybridEventReporter.logCustomStatEvent.
 */
package app.webview.report

import android.net.Uri
import android.util.Log
import app.analytics.HybridEventReporter
import app.analytics.MetricEntry
import app.analytics.WebViewSessionLogger
import com.kuaishou.protobuf.log.event.custom.nano.HybridStatEvent
import com.kuaishou.webkit.extension.KsWebExtensionStatics
import com.kuaishou.webkit.extension.KsWebView
import com.kwai.yoda.Yoda
import dn1.AppContext
import app.offline.OfflinePackageManager
import app.offline.model.OfflinePackageInfo
import app.util.BoolUtil
import app.cookie.CookieHelper
import processutil.ProcessUtils
import app.params2.ParamKeys
import json.JsonUtils
import logging.Logger2
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Holds no instance state: every entry point lives in the companion object and works on the
 * WebViewSessionLogger passed in.
 */
class WebViewLoadReporter : HybridEventReporter() {

    companion object {
        /**
         * Exact, case-sensitive whitelist of event types; reportWebViewLoadEvent logs and returns
         * for any other type before building anything.
         */
        val reportEventList: List<String> = listOf(
            "user_click", "page_start", "created", "start_load",
            "did_start_load", "did_end_load", "load_error", "unload", "destroy", "user_cancel", "h5_trigger"
        )

        /**
         * Mutates the logger's page-info module and pre-connect task in place and returns nothing.
         * Sections run in a fixed order, and later sections read fields written earlier. The final
         * mainFrame check reads the injectedResourceUrls set in the whitelist block.
         */
        fun fillPageInfo(logger: WebViewSessionLogger) {
            val pageInfoModule = logger.getPageInfoModule()
            val sessionRequestModule = logger.getSessionRequestModule()

            // Offline package config and match state for every hyId of the page
            val offlineInfoMap = LinkedHashMap<String, OfflinePackageInfo>()
            val hyIds = pageInfoModule.hyIds
            if (hyIds != null) {
                for (hyId in hyIds) {
                    val packageInfo = OfflinePackageInfo(hyId)
                    // The handler is looked up again for every hyId. When it is null or has no
                    // match, the info keeps its defaults and hasConfig stays unset.
                    val offlinePackageHandler = Yoda.get().getOfflinePackageHandler()
                    if (offlinePackageHandler != null) {
                        val config = offlinePackageHandler.getMatchInfo(hyId)
                        if (config != null) {
                            packageInfo.hasConfig = true
                            packageInfo.version = config.version
                            packageInfo.loadType = config.loadType
                            packageInfo.packageType = config.packageType
                            packageInfo.isCommon = config.isCommon
                        }
                    }
                    // hasPackage reflects whether the package directory exists on disk at report
                    // time, and stays unset when no directory is returned.
                    val file = OfflinePackageManager.getPackageDir(hyId)
                    if (file != null) {
                        packageInfo.hasPackage = BoolUtil.box(file.exists())
                    }
                    offlineInfoMap[hyId] = packageInfo
                }
            }
            // Both counters are reset before recounting, so calling fillPageInfo again on the same
            // module does not add to the previous totals.
            pageInfoModule.updateHyMatchCount(0)
            pageInfoModule.updateHyCommonMatchCount(0)
            // Each hit record bumps the count for its hyId and overrides version and loadType with
            // the record's values. For example, two hit records for one common hyId give count 2,
            // hyMatchCount 2 and hyCommonMatchCount 2. Null and non-hit records are skipped.
            for (record in sessionRequestModule.offlineRecords) {
                if (record != null && record.isHit()) {
                    val packageInfo = offlineInfoMap[record.hyId] ?: OfflinePackageInfo(record.hyId)
                    packageInfo.version = record.hyVersion
                    packageInfo.loadType = record.loadType
                    packageInfo.hasConfig = true
                    packageInfo.hasPackage = true
                    packageInfo.count++
                    offlineInfoMap[record.hyId] = packageInfo
                    pageInfoModule.updateHyMatchCount(pageInfoModule.hyMatchCount + 1)
                    // isCommon only comes from a matched config, so a hyId that appears only in
                    // hit records never counts as a common match.
                    if (packageInfo.isCommon == true) {
                        pageInfoModule.updateHyCommonMatchCount(pageInfoModule.hyCommonMatchCount + 1)
                    }
                }
            }
            // LinkedHashMap order puts the page's own hyIds first, followed by ids seen only in
            // hit records.
            pageInfoModule.hyMatchInfo = offlineInfoMap.values.toList()

            // The whole cookie diagnosis runs only when the logger's cookie-report switch is on;
            // otherwise the cookie fields keep whatever they held.
            if (logger.switchWebViewCookieReport) {
                val cookieModule = logger.getCookieModule()
                val cookies = CookieHelper.parseCookies(pageInfoModule.getUrl())
                val cookieMap = HashMap<String, String>()
                val gapKeys = HashSet<String>()
                val dupKeys = HashSet<String>()
                val modifiedKeys = HashSet<String>()
                // Starts as a copy of every important key. Each key found in the page cookies is
                // removed, so the important keys absent from the page remain.
                val importantMissKeys = ArrayList(ParamKeys.importantKeys)
                for (cookie in cookies) {
                    importantMissKeys.remove(cookie.first)
                    // The first value seen for a key is kept. Later repeats are compared only
                    // against that first value. For example, "a=1; a=1; a=2" puts a in both
                    // dupKeys and gapKeys.
                    if (cookieMap.containsKey(cookie.first)) {
                        if (cookie.second == cookieMap[cookie.first]) {
                            dupKeys.add(cookie.first)
                        } else {
                            gapKeys.add(cookie.first)
                        }
                    } else {
                        cookieMap[cookie.first] = cookie.second
                    }
                    val key = cookie.first
                    // A cookie counts as modified when the client holds another value for the same key
                    val modified = run {
                        // With no cookie bundle nothing can be compared, so no key is marked
                        // modified.
                        val bundle = cookieModule.cookieBundle ?: return@run false
                        // In the page cookie '+' is turned into a space and the value is then
                        // URL-decoded before comparing, so encoded values are not flagged as modified.
                        val value = Uri.decode(cookie.second.replace('+', ' '))
                        val clientCookies = bundle.getCookies()
                        // Client cookies are checked first and a mismatch returns at once. Pending
                        // cookies are consulted only when the client map lacks the key or agrees
                        // with it.
                        if (clientCookies.containsKey(key) && clientCookies[key] != value) {
                            Logger2.warn(
                                "SessionCookieModule",
                                "LogCookieMissed[client]diff_cookie: [" + key + "] : " + clientCookies[key] + " :: " + value
                            )
                            return@run true
                        }
                        val pendingCookies = bundle.getPendingCookies()
                        if (pendingCookies.containsKey(key) && pendingCookies[key] != value) {
                            Logger2.warn(
                                "SessionCookieModule",
                                "LogCookieMissed[client]diff_cookie: [" + key + "] : " + pendingCookies[key] + " :: " + value
                            )
                            true
                        } else {
                            false
                        }
                    }
                    if (modified) {
                        modifiedKeys.add(cookie.first)
                    }
                }
                val bundle = cookieModule.cookieBundle
                // Null when there is no bundle. Otherwise it is the union of client and pending
                // cookie keys, with client keys first and duplicates dropped.
                val cookieEntryKeys: MutableSet<String>?
                if (bundle != null) {
                    cookieEntryKeys = LinkedHashSet()
                    cookieEntryKeys.addAll(bundle.getCookies().keys)
                    cookieEntryKeys.addAll(bundle.getPendingCookies().keys)
                } else {
                    cookieEntryKeys = null
                }
                pageInfoModule.cookieEntryKeys = cookieEntryKeys
                val nativeMissKeys = ArrayList<String>(8)
                // Independent of the page cookies: a key is added only when keyFilter returns
                // true. A thrown exception or null result counts as not missed.
                for (key in ParamKeys.importantKeys) {
                    val missed: Boolean? = try {
                        ParamKeys.keyFilter.apply(key)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (missed ?: false) {
                        nativeMissKeys.add(key)
                    }
                }
                pageInfoModule.cookieNativeMiss = nativeMissKeys
                pageInfoModule.cookieImportantMiss = importantMissKeys
                pageInfoModule.cookieGapKeys = gapKeys
                pageInfoModule.cookieDupKeys = dupKeys
                pageInfoModule.cookieModifiedKeys = modifiedKeys
            }

            val appContext = AppContext.INSTANCE
            // processErrorTrace is only ever set here, for non-main processes; in the main process
            // any earlier value is left as it was.
            if (!ProcessUtils.isMainProcess(appContext.getContext())) {
                pageInfoModule.processErrorTrace = "processName:" + ProcessUtils.getProcessName(appContext.getContext())
            }
            pageInfoModule.appForeground = appContext.isAppForeground()

            // Host reporting is gated by enableRequestHostReport, and the timing logs bracket only
            // this block.
            if (logger.enableRequestHostReport) {
                val requestModule = logger.getSessionRequestModule()
                val startTime = System.currentTimeMillis()
                Logger2.info("getRequestHostInfo", "getRequestHostInfo, st:" + startTime)
                val hostInfoList = ArrayList<RequestScheduleHostInfo>()
                // HashMap copies the module's map before iterating, so the list is built from a
                // snapshot. Its order follows HashMap iteration and is unspecified.
                val hostInfoMap = Collections.unmodifiableMap(HashMap(requestModule.requestHostInfo))
                for (entry in hostInfoMap.entries) {
                    val hostInfo = RequestScheduleHostInfo()
                    hostInfo.requestHost = entry.key
                    hostInfo.requestType = entry.value
                    hostInfoList.add(hostInfo)
                }
                io.reactivex.Observable.fromIterable(hostInfoList).timeout(5L, TimeUnit.SECONDS).subscribe({ }, { }, { }).dispose()
                val endTime = System.currentTimeMillis()
                Logger2.info(
                    "SessionRequestModule",
                    "getRequestHostInfo, et:" + endTime + ", inter:" + (endTime - startTime)
                )
                pageInfoModule.hostInfo = hostInfoList
            }
            pageInfoModule.httpRequestList = logger.getSessionRequestModule().getHttpRequestInfos()
            // Stays null when the WebView reference is gone or returns no performance data.
            pageInfoModule.domPerformance =
                logger.getWebViewRef()?.get()?.getYodaDorroTix()?.getWebPerformanceJsonString()

            val timeStampMap = logger.getWebViewLoadModule().getTimeStampMap()
            val blankCheckResult = logger.getWebViewRef()?.get()?.getBlankCheckResult()
            // A fresh estimate is made only when at least one of the 1s, 2s or 3s blank flags is
            // still unknown.
            if (pageInfoModule.blank1s == null || pageInfoModule.blank2s == null || pageInfoModule.blank3s == null) {
                val startLoadTime = timeStampMap["start_load_time"]
                // Without a start-load timestamp no duration can be computed. The WebView's own
                // blank check is used instead, and only when it has exactly three results.
                if (startLoadTime == null) {
                    if (blankCheckResult != null && blankCheckResult.size == 3) {
                        pageInfoModule.setBlankResult(blankCheckResult[0], blankCheckResult[1], blankCheckResult[2])
                    }
                } else if (pageInfoModule.ksSupportBlank != false) {
                    // Without a first paint the later stages stay unknown
                    val firstPaintTime = timeStampMap["first_paint_time"]
                    val notBlank: Boolean? = if (firstPaintTime == null) null else false
                    // The load counts from start to first paint, or up to now while nothing has
                    // painted. For example, start 1000 and first paint 2500 give 1500 ms, which
                    // yields (true, false, false).
                    val duration = (firstPaintTime ?: System.currentTimeMillis()) - startLoadTime
                    // Thresholds are strict, so exactly 1000 ms counts as not blank at 1s. Any
                    // duration over 3000 ms marks all three as blank even when a paint arrived
                    // later.
                    if (duration > 3000) {
                        pageInfoModule.setBlankResult(true, true, true)
                    } else if (duration > 2000) {
                        pageInfoModule.setBlankResult(true, true, notBlank)
                    } else if (duration > 1000) {
                        pageInfoModule.setBlankResult(true, notBlank, notBlank)
                    } else {
                        pageInfoModule.setBlankResult(notBlank, notBlank, notBlank)
                    }
                }
            }

            // Each count is null rather than zero when its list is null.
            val preConnectTask = pageInfoModule.getPreConnectTask()
            preConnectTask.injectUrlsCount = preConnectTask.injectUrls?.size
            preConnectTask.prepareInjectUrlsCount = preConnectTask.prepareInjectUrls?.size
            preConnectTask.resourceUrlsCount = preConnectTask.resourceUrls?.size
            // Matching is a case-sensitive suffix test, so a URL with a query string after ".js"
            // is not counted.
            preConnectTask.injectUrlsJsCount = preConnectTask.injectUrls?.filter { it.endsWith(".js") }?.size
            // Everything that queries the WebView's memory cache, responses and script runs
            // happens only for whitelisted URLs.
            if (logger.isUrlInWhiteList()) {
                // The field is replaced only when the WebView returns a list; otherwise the
                // previous value stays.
                logger.getWebViewRef()?.get()?.getResourceUrlsLoadedFromMemoryCache(true)?.let {
                    preConnectTask.injectedResourceUrls = it
                }
                logger.getWebViewRef()?.get()?.getResourceUrlsLoadedFromMemoryCache(false)?.let {
                    preConnectTask.notInjectedResourceUrls = it
                }
                preConnectTask.injectedResourceUrlsCount = preConnectTask.injectedResourceUrls?.size
                preConnectTask.notInjectedResourceUrlsCount = preConnectTask.notInjectedResourceUrls?.size
                // Starts from the recorded system loads; blink memory-cache entries are appended
                // below, and the combined list is then sorted.
                val resourceLoadList = ArrayList<ProcessorResult>()
                resourceLoadList.addAll(preConnectTask.resourceLoadRecords)
                // Reset on every call, so the pairs below never accumulate across reports.
                preConnectTask.bothInterceptBlinkUrls = ArrayList()
                logger.getWebViewRef()?.get()?.getResourceInfosLoadedFromMemoryCache(true)?.let {
                    val memoryCacheInfos = ArrayList<KsWebView.ResourceInfoLoadedFromMemoryCache?>()
                    memoryCacheInfos.addAll(it)
                    preConnectTask.memoryCacheResourceInfos = memoryCacheInfos
                }
                // This may still hold infos from an earlier call when the WebView returned nothing
                // this time.
                val memoryCacheInfos = preConnectTask.memoryCacheResourceInfos
                if (memoryCacheInfos != null) {
                    // Resources loaded by the system that blink also served from its memory cache
                    val systemLoadList = preConnectTask.resourceLoadRecords.filter { it.loadType == "system" }
                    // Every cache info whose URL equals a system load's URL yields one pair with
                    // both timestamps. A URL repeated on both sides yields every combination.
                    for (systemLoad in systemLoadList) {
                        val matched = memoryCacheInfos.filter { it != null && systemLoad.url == it.getUrl() }
                        for (cache in matched) {
                            val bothLoad = ProcessorResult()
                            bothLoad.url = cache?.getUrl()
                            bothLoad.loadTime = systemLoad.loadTime
                            bothLoad.blinkTime = cache?.getTimeStamp()
                            preConnectTask.bothInterceptBlinkUrls?.add(bothLoad)
                        }
                    }
                    // Every cache info becomes a blink entry, a null one included, which then has
                    // a null url and time.
                    for (cache in memoryCacheInfos) {
                        val blinkLoad = ProcessorResult()
                        blinkLoad.url = cache?.getUrl()
                        blinkLoad.loadTime = cache?.getTimeStamp()
                        blinkLoad.loadType = "blink"
                        resourceLoadList.add(blinkLoad)
                    }
                }
                // sortedBy orders null load times before all others.
                preConnectTask.resourceLoadList = resourceLoadList.sortedBy { it.loadTime }
                preConnectTask.resourceLoadSystemCount = resourceLoadList.filter { it.loadType == "system" }.size
                preConnectTask.resourceLoadBlinkCount = resourceLoadList.filter { it.loadType == "blink" }.size
                logger.getWebViewRef()?.get()?.getBlinkReceivedResourceResponseInfos()?.let {
                    val responseInfos = ArrayList<KsWebView.BlinkReceivedResourceResponceInfo?>()
                    responseInfos.addAll(it)
                    // Null response infos are dropped before sorting by timestamp.
                    preConnectTask.resourceReceivedResponseInfoList =
                        responseInfos.filterNotNull().sortedBy { info -> info.getTimeStamp() }
                }
                logger.getWebViewRef()?.get()?.getCompletedInjectedResourceInfos()?.let {
                    val completedInfos = ArrayList<KsWebView.CompletedInjectedResourceInfo?>()
                    completedInfos.addAll(it)
                    preConnectTask.completedInjectedInfos = completedInfos.filterNotNull()
                }
                val notInjectedList = preConnectTask.resourceInjectedList.filter { it.injectedTime == null }
                for (injectResource in notInjectedList) {
                    val completedInfos = preConnectTask.completedInjectedInfos
                    if (completedInfos != null) {
                        // The first completed info that matches wins.
                        val completedInfo = completedInfos.firstOrNull {
                            "http://" + injectResource.url == it?.getUrl() || "https://" + injectResource.url == it?.getUrl()
                        }
                        if (completedInfo != null) {
                            injectResource.injectedTime = completedInfo.getTimeStamp()
                            Logger2.debug(
                                "resourceInjectCompletedInfoList, url:" + completedInfo.getUrl() + ", time:"
                                        + completedInfo.getTimeStamp()
                            )
                        }
                    }
                }
                val injectedList = preConnectTask.resourceInjectedList
                // Sorts the module's own list in place; entries still lacking an injected time
                // come first.
                if (injectedList.size > 1) {
                    injectedList.sortBy { it.injectedTime }
                }
                logger.getWebViewRef()?.get()?.getRunedJsInfos()?.let {
                    val runJsInfos = ArrayList<KsWebView.RunnedJsInfo?>()
                    runJsInfos.addAll(it)
                    preConnectTask.resourceRunInfoList = runJsInfos.filterNotNull().sortedBy { info -> info.getTimeStamp() }
                }
            }

            // This count is computed for every URL, while the consumed code-cache URLs below are
            // fetched only when whitelisted.
            preConnectTask.injectCodeCacheCount = preConnectTask.injectCodeCacheSet?.size
            if (logger.isUrlInWhiteList()) {
                logger.getWebViewRef()?.get()?.getInjectedCodeCacheWasConsumedScriptUrls()?.let {
                    preConnectTask.injectedCodeCacheUrls = it
                }
                preConnectTask.injectedCodeCacheUrlsCount = preConnectTask.injectedCodeCacheUrls?.size
            }

            preConnectTask.ksPreConnectHostCount = preConnectTask.ksPreConnectHostList?.size
            preConnectTask.ksResolveDNSHostCount = preConnectTask.ksResolveDNSHostList?.size
            val preConnectHostCount = preConnectTask.ksPreConnectHostCount
            // The used-host statistics need at least one pre-connect host and a whitelisted URL.
            if (preConnectHostCount != null && preConnectHostCount >= 1 && logger.isUrlInWhiteList()) {
                val preConnectHostInfos = KsWebExtensionStatics.getPreConnectHostInfos()
                if (preConnectHostInfos != null) {
                    val hostInfoList = ArrayList<KsWebExtensionStatics.PreConnectHostInfo?>()
                    hostInfoList.addAll(preConnectHostInfos)
                    preConnectTask.ksPreConnectUsedHostInfoList = hostInfoList
                    preConnectTask.ksPreConnectUsedHostCount = hostInfoList.size
                    // The sum of use counts over all infos, with a null info adding 0. For
                    // example, use counts 2 and 3 give 5.
                    preConnectTask.ksPreConnectUsedUrlCount = 0
                    for (info in hostInfoList) {
                        preConnectTask.ksPreConnectUsedUrlCount =
                            (preConnectTask.ksPreConnectUsedUrlCount ?: 0) + (info?.getUseCount() ?: 0)
                        if (info != null) {
                            val host = info.getHost()
                            // Timing of the pre-connection to the page's own host
                            if (!host.isNullOrEmpty() && info.getHost() == logger.getPageInfoModule().host) {
                                // The timing record is created lazily. When several infos match
                                // the page host, the last one's values remain.
                                if (preConnectTask.preConnectDomInfo == null) {
                                    preConnectTask.preConnectDomInfo = TimingRecord()
                                }
                                preConnectTask.preConnectDomInfo?.connectEndTime = info.getTimeStamp()
                                preConnectTask.preConnectDomInfo?.proxyResolveEndTimeStamp = info.getProxyResolveEndTimeStamp()
                                preConnectTask.preConnectDomInfo?.resolvedTimeStamp = info.getResolvedTimeStamp()
                                preConnectTask.preConnectDomInfo?.resolvedByProxy = info.getResolvedByProxy()
                                preConnectTask.preConnectDomInfo?.useExistedConnect = info.getUsingExistedConnect()
                            }
                        }
                    }
                }
            }

            // mainFrame is only ever upgraded to "blink", never changed back, when an injected
            // resource URL equals the page URL of the load stat event.
            if (pageInfoModule.mainFrame != "blink") {
                val injectedResourceUrls = pageInfoModule.getPreConnectTask().injectedResourceUrls
                val mainFrameUrls = injectedResourceUrls?.filter {
                    !it.isNullOrEmpty() && it == logger.getLoadStatEvent().urlPackage?.page
                }
                if (!mainFrameUrls.isNullOrEmpty()) {
                    pageInfoModule.updateMainFrame("blink")
                }
            }
            // Null when the error list is null, not zero.
            pageInfoModule.h5ErrorInfoCount = pageInfoModule.getH5ErrorInfoList()?.size
        }

        /**
         * clientTimeStamp becomes the entry's event time. batchRequestRecord, when given, is sent
         * as a second element after the metric entry.
         */
        fun reportWebViewLoadEvent(
            webViewEventType: String,
            clientTimeStamp: Long,
            logger: WebViewSessionLogger,
            batchRequestRecord: Any?
        ) {
            if (!reportEventList.contains(webViewEventType)) {
                Logger2.info(
                    "WebViewLoadReporter",
                    "--- reportWebViewLoadEvent, not in reportEventList,  webViewEventType:" + webViewEventType
                            + ", sessionId:" + logger.getSessionId()
                )
                return
            }
            val dataList = ArrayList<Any>()
            val metricEntry = MetricEntry()
            metricEntry.setKey("webview_load")
            metricEntry.setEventClientTimeStamp(clientTimeStamp)
            // Extra values are put after timestamps, so a key present in both maps takes the extra
            // value.
            val valueMap = LinkedHashMap<String, Any?>()
            valueMap.putAll(logger.getWebViewLoadModule().getTimeStampMap())
            valueMap.putAll(logger.getWebViewLoadModule().extraValueMap)
            metricEntry.setValue(valueMap)
            // A failure inside fillPageInfo does not stop the report. Fields filled before the
            // exception are sent along with its text in reportErrorMsg.
            try {
                fillPageInfo(logger)
            } catch (e: Exception) {
                Logger2.info(
                    "WebViewLoadReporter",
                    "---- reportWebViewLoadEvent, exception:" + e + ", " + Log.getStackTraceString(e)
                )
                logger.getPageInfoModule().reportErrorMsg = e.toString()
            }
            val pageInfoModule = logger.getPageInfoModule()
            // Locale.US keeps the upper-casing independent of the device locale; for example
            // "did_end_load" becomes "DID_END_LOAD".
            pageInfoModule.mLoadEventName = webViewEventType.toUpperCase(Locale.US)
            metricEntry.setDimension(pageInfoModule)
            dataList.add(metricEntry)
            if (batchRequestRecord != null) {
                dataList.add(batchRequestRecord)
            }
            // Only "h5_trigger" is attributed to H5; every other accepted type is reported as
            // NATIVE.
            val triggerSource = if (webViewEventType == "h5_trigger") "H5" else "NATIVE"
            reportYodaEvent(triggerSource, logger.getLoadStatEvent(), dataList)
            Logger2.info(
                "WebViewLoadReporter",
                "--- reportWebViewLoadEvent success, webViewEventType:" + webViewEventType + ", sessionId:"
                        + logger.getSessionId()
            )
        }

        /**
         * Writes onto the logger's shared HybridLoadStatEvent, so trigger source and data from a
         * previous report are overwritten each time.
         */
        private fun reportYodaEvent(
            triggerSource: String,
            event: HybridStatEvent.HybridLoadStatEvent,
            dataList: List<Any>
        ) {
            event.eventTriggerSource = triggerSource
            event.data = JsonUtils.toJson(dataList)
            // A null extra attribute is replaced with an empty string, so the field is never null
            // when the event is logged.
            if (event.clientExtraAttr == null) {
                event.clientExtraAttr = ""
            }
            HybridEventReporter.logCustomStatEvent(event, "YodaSDK", "hybrid_load_stat_event")
        }
    }
}
