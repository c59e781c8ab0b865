/*
 * Collects load timing, page details, sampling decisions and native bridge metrics for one webview
 * session, and forwards them as load events and batch messages. setWebViewUrlInfo resolves
 * sampling and url packages while loadStatEvent.urlPackage is null; load events arriving before
 * then wait in pendingLoadEvents and are replayed there. recordWebViewLoadEvent stores timestamps
 * and costs in webViewLoadModule; for sampled, reportable events it posts the event, dispatches a
 * batch message and arms a ten-second single-shot flush timer. recordNativeBridgeEvent turns a
 * bridge invocation into a MetricEntry for postH5BatchEvent$default. Working methods first call
 * PatchProxy and stop, or return its value, when it reports the call handled.
 */
package app.analytics;

import io.reactivex.Observable;

import android.net.Uri;

import com.kuaishou.protobuf.log.event.custom.nano.HybridStatEvent;
import com.kuaishou.protobuf.log.event.nano.ClientEvent;
import com.kuaishou.webkit.extension.KwSdk;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import n42.InvokeContext;

import n62.BridgeDimension;
import n62.BridgeTimeline;

import samplerate.BatchSampleRateItem;
import samplerate.SampleRateConfig;
import samplerate.SessionSampleInfo;
import samplerate.SummarySampleRateItem;
import samplerate.WebSampleRateItem;

import app.webview.report.NativeBridgeRecorder;
import app.webview.report.PageInfoModule;
import app.webview.report.ResourceInfoModule;
import app.webview.report.SessionCookieModule;
import app.webview.report.WebViewLoadEvent;
import app.webview.report.WebViewLoadModule;
import app.webview.report.WebViewLoadReporter;

import kotlin.collections.CollectionsKt;

import schedulers.AppSchedulers;

import dn1.AppContext;

import offline.OfflineCacheStore;
import e52.ProxyHolder;

import app.landator.SampleRateHelper;
import app.landator.SessionHub;

import app.analytics.batch.BatchMessage;
import app.analytics.batch.BatchReporter;
import app.analytics.MetricEntry;
import m62.SessionInfoModule;
import m62.TaggedMetricEntry;

import logging.AppLogger;

import json.JsonUtils;
import logging.Logger2;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class WebViewSessionLogger {

    public static final Companion Companion = new Companion(null);

    public final String sessionId;
    public final boolean switchWebViewCookieReport;
    /**
     * Both stat events get containerType 1, the same projectId and this session id in the
     * constructor. loadStatEvent.urlPackage also signals that url info has arrived, and gates both
     * setWebViewUrlInfo and the queueing of load events.
     */
    public final HybridStatEvent.HybridLoadStatEvent loadStatEvent;
    public final HybridStatEvent.HybridCustomBatchEvent batchStatEvent;
    public final PageInfoModule pageInfoModule;
    public final WebViewLoadModule webViewLoadModule;
    /**
     * Holds load events that came in while loadStatEvent.urlPackage was null; it is appended to
     * and iterated only inside synchronized (this), so both sides take the logger's own monitor.
     */
    public final List<WebViewLoadEvent> pendingLoadEvents;
    public final Map<String, com.google.gson.JsonObject> customStatMap;
    public final ResourceInfoModule resourceInfoModule;
    public final NativeBridgeRecorder bridgeModule;
    public final SessionInfoModule sessionInfoModule;
    /**
     * Held weakly so the logger does not keep the webview alive; the load_error branch treats a
     * missing reference or a collected view as an unknown showing state (null).
     */
    public WeakReference<YodaBaseWebView> webViewRef;
    /**
     * Both flags stay false unless setWebViewUrlInfo parses the load url and reaches its sampling
     * block.
     */
    public boolean localDnsEnabled;
    public boolean urlInWhiteList;
    /**
     * Null until setWebViewUrlInfo finds a config for the url; createWebSampleRateItem copes with
     * null.
     */
    public SampleRateConfig sampleRateConfig;
    /**
     * Starts as a fresh SamplingConfig and is replaced once a config is resolved; its
     * isSampleSummarized decides whether load events are posted at all.
     */
    public SamplingConfig sampleSwitch;
    public Disposable timerDisposable;
    /**
     * When true, startBatchTimer arms nothing, and postBatchEvent$default cancels any pending
     * timer before posting.
     */
    public boolean batchTimerOn;

    public final HybridStatEvent.HybridCustomBatchEvent getBatchStatEvent() {
        return this.batchStatEvent;
    }

    public final HybridStatEvent.HybridLoadStatEvent getLoadStatEvent() {
        return this.loadStatEvent;
    }

    public final boolean isUrlInWhiteList() {
        return this.urlInWhiteList;
    }

    public final WeakReference<YodaBaseWebView> getWebViewRef() {
        return this.webViewRef;
    }

    public final SessionInfoModule getSessionInfoModule() {
        return this.sessionInfoModule;
    }

    public final NativeBridgeRecorder getBridgeModule() {
        return this.bridgeModule;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final PageInfoModule getPageInfoModule() {
        return this.pageInfoModule;
    }

    public final WebViewLoadModule getWebViewLoadModule() {
        return this.webViewLoadModule;
    }

    public final SessionCookieModule cookieModule = new SessionCookieModule();
    /** Whether the report lists the hosts the page requested. */
    public boolean enableRequestHostReport;

    public final SessionCookieModule getCookieModule() {
        return this.cookieModule;
    }

    public final ResourceInfoModule getSessionRequestModule() {
        return this.resourceInfoModule;
    }

    public final ResourceInfoModule resourceInfoModule() {
        return this.resourceInfoModule;
    }

    public final ResourceInfoModule getResourceInfoModule() {
        return this.resourceInfoModule;
    }

    public final Map<String, com.google.gson.JsonObject> getCustomStatMap() {
        return this.customStatMap;
    }

    /**
     * Cancels the flush timer only if one exists and has not been disposed; the field keeps the
     * old reference, so repeated calls do nothing.
     */
    public final void disposeTimer() {
        Disposable activeTimer = null;
        if (PatchProxy.applyVoid((Object[]) null, this, WebViewSessionLogger.class, "18")) {
            return;
        }
        Disposable sub = this.timerDisposable;
        if (sub != null) {
            if (!sub.isDisposed()) {
                activeTimer = sub;
            }
            if (activeTimer != null) {
                activeTimer.dispose();
            }
        }
    }

    /**
     * Builds a sampling summary from the configured web item, or from a new one when there is no
     * config or item, filled with the session's live sampling decisions and the summary rates.
     */
    public final WebSampleRateItem createWebSampleRateItem() {
        Float didRate = null;
        Object result = PatchProxy.apply((Object[]) null, this, WebViewSessionLogger.class, "21");
        if (result != PatchProxyResult.class) {
            return (WebSampleRateItem) result;
        }
        SampleRateConfig item = this.sampleRateConfig;
        WebSampleRateItem webSampleRateItem;
        if (item == null || (webSampleRateItem = item.webSampleRateItem) == null) {
            webSampleRateItem = new WebSampleRateItem();
        }
        Float webLog = webSampleRateItem.webLog;
        // A missing webLog rate defaults to 1.0, while a configured 0.5 stays 0.5.
        webSampleRateItem.webLog = webLog != null ? webLog.floatValue() : 1.0f;
        // isHit copies the summary sampling decision, and bridgeHit copies the 'bridge' channel
        // flag set in setWebViewUrlInfo.
        webSampleRateItem.isHit = this.sampleSwitch.isSampleSummarized();
        webSampleRateItem.bridgeHit = this.sampleSwitch.isNativeBatch("bridge");
        SampleRateConfig sampleRateConfig = this.sampleRateConfig;
        SummarySampleRateItem summarySampleRate;
        Float rate;
        if (sampleRateConfig != null && (summarySampleRate = sampleRateConfig.summarySampleRateItem) != null) {
            rate = summarySampleRate.rate;
        } else {
            rate = null;
        }
        // load and didRate come from the summary item and are null when the config or its summary
        // item is missing.
        webSampleRateItem.load = rate;
        if (sampleRateConfig != null) {
            SummarySampleRateItem summarySampleRate2 = sampleRateConfig.summarySampleRateItem;
            if (summarySampleRate2 != null) {
                didRate = summarySampleRate2.didRate;
            }
        }
        webSampleRateItem.didRate = didRate;
        return webSampleRateItem;
    }

    public final boolean hasCreatedTime() {
        Object result = PatchProxy.apply((Object[]) null, this, WebViewSessionLogger.class, "11");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return this.webViewLoadModule.createdTime != null;
    }

    /**
     * Arms a one-shot flush ten seconds out. Each call first cancels the previous timer, so a
     * steady stream of reportable events keeps pushing the flush back until ten quiet seconds
     * pass.
     */
    public final void startBatchTimer() {
        if (PatchProxy.applyVoid((Object[]) null, this, WebViewSessionLogger.class, "17")) {
            return;
        }
        disposeTimer();
        if (this.batchTimerOn) {
            return;
        }
        // intervalRange(0, 1, 10, 10, SECONDS) emits the single value 0 after a ten-second delay
        // and then completes, so the period is never used; the subscription runs on the IO
        // scheduler.
        this.timerDisposable = Observable.intervalRange(0L, 1L, 10L, 10L, TimeUnit.SECONDS)
                .subscribeOn(AppSchedulers.IO)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object value) {
                        Long count = (Long) value;
                        if (!PatchProxy.applyVoidOneRefs(count, this, getClass(), "1")) {
                            Logger2.log("SessionLogger", "postBatchEvent, timer, count:" + count);
                            // Mask 6 sets bits 2 and 4: triggerName becomes null and postToHub
                            // becomes true, overriding the false passed here.
                            postBatchEvent$default(WebViewSessionLogger.this, "timer", null, false, 6, null);
                        }
                    }
                }, BatchErrorConsumer.INSTANCE, EmptyCompletion.INSTANCE);
    }

    /**
     * Strings longer than 10000 characters are replaced by the fixed marker string. Null and
     * shorter strings pass through unchanged, so a param of exactly 10000 characters is kept.
     */
    public final String truncateParam(String param) {
        Object result = PatchProxy.applyOneRefs(param, this, WebViewSessionLogger.class, "13");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return param != null && param.length() > 10000 ? "overzise" : param;
    }

    public final void postLoadEvent(String loadEvent) {
        if (PatchProxy.applyVoidOneRefs(loadEvent, this, WebViewSessionLogger.class, "1")) {
            return;
        }
        recordWebViewLoadEvent(loadEvent, null, null);
    }

    /**
     * Sends one queued or fresh load event to the load monitor, but only for sessions whose
     * summary sampling hit; for other sessions it returns without sending.
     */
    public final void postWebViewLoadEvent(WebViewLoadEvent loadEvent) {
        if (PatchProxy.applyVoidOneRefs(loadEvent, this, WebViewSessionLogger.class, "9")) {
            return;
        }
        if (!this.sampleSwitch.isSampleSummarized()) {
            return;
        }
        SessionHub.INSTANCE.getLoadMonitor().dispatchMessage(loadEvent);
        Logger2.log("SessionLogger", "---- postWebViewLoadEvent, loadEvent, loadEvent:" + loadEvent.getKey() + ", sessionId:" + this.sessionId);
    }

    /**
     * Seeds both stat events with the same container fields and a default SamplingConfig; sampling
     * and url data come later from setWebViewUrlInfo.
     */
    public WebViewSessionLogger(String sessionId, boolean switchWebViewCookieReport) {
        this.sessionId = sessionId;
        this.switchWebViewCookieReport = switchWebViewCookieReport;
        this.loadStatEvent = new HybridStatEvent.HybridLoadStatEvent();
        this.batchStatEvent = new HybridStatEvent.HybridCustomBatchEvent();
        this.pageInfoModule = new PageInfoModule();
        this.webViewLoadModule = new WebViewLoadModule();
        this.pendingLoadEvents = new ArrayList<>();
        this.customStatMap = new ConcurrentHashMap<>();
        this.resourceInfoModule = new ResourceInfoModule();
        this.bridgeModule = new NativeBridgeRecorder();
        this.sessionInfoModule = new SessionInfoModule();
        this.sampleSwitch = new SamplingConfig();
        this.loadStatEvent.containerType = 1;
        this.loadStatEvent.containerSessionId = sessionId;
        AppContext appContext = AppContext.INSTANCE;
        Object[] args = new Object[]{appContext.getEnvironment().getProjectId()};
        // The project id is formatted into the prefix, so project id 'abc' gives 'yoda_kpn_abc';
        // the same value is computed again for the batch event below.
        String format = String.format("yoda_kpn_%s", Arrays.copyOf(args, args.length));
        this.loadStatEvent.projectId = format;
        this.loadStatEvent.sdkVersion = "3.1.7-alpha8";
        this.batchStatEvent.containerType = 1;
        this.batchStatEvent.containerSessionId = sessionId;
        args = new Object[]{appContext.getEnvironment().getProjectId()};
        String format2 = String.format("yoda_kpn_%s", Arrays.copyOf(args, args.length));
        this.batchStatEvent.projectId = format2;
        this.batchStatEvent.sdkVersion = "3.1.7-alpha8";
        Logger2.log("SessionLogger", "-- init, " + sessionId + ", switchWebViewCookieReport:" + switchWebViewCookieReport);
    }

    /**
     * Records the load url on every call. It resolves host, sampling, version info and url
     * packages only while loadStatEvent.urlPackage is still null, then replays load events that
     * were queued before that point.
     */
    public final void setWebViewUrlInfo(String loadUrl, String webViewUrl) {
        if (PatchProxy.applyVoidTwoRefs(loadUrl, webViewUrl, this, WebViewSessionLogger.class, "4")) {
            return;
        }
        this.pageInfoModule.loadUrl = loadUrl;
        if (this.loadStatEvent.urlPackage == null) {
            Uri uri;
            // A parse failure is logged and leaves uri null, which skips host and sampling setup;
            // version info and url packages are still filled.
            try {
                uri = Uri.parse(loadUrl);
            } catch (Exception e) {
                Logger2.log("SessionLogger", "--- setWebViewUrlInfo, parse url fail");
                uri = null;
            }
            if (uri != null) {
                this.pageInfoModule.host = uri.getHost();
                // Resolve the sampling configuration for this url
                if (!PatchProxy.applyVoidOneRefs(uri, this, WebViewSessionLogger.class, "5")) {
                    SampleRateHelper.Companion helper = SampleRateHelper.Companion;
                    SampleRateConfig config = helper.getSampleRateConfig(uri);
                    if (config != null) {
                        this.sampleRateConfig = config;
                        SummarySampleRateItem summarySampleRateItem = config.summarySampleRateItem;
                        boolean summarySampled = true;
                        if (summarySampleRateItem != null) {
                            Float rate = summarySampleRateItem.rate;
                            // loadRate is recorded only for rates below 1: a rate of 0.2 is
                            // stored, while 1.0 or null leaves it untouched.
                            if (rate != null && rate.floatValue() < 1) {
                                this.pageInfoModule.loadRate = rate.floatValue();
                            }
                        }
                        Object result = PatchProxy.applyOneRefs(config, helper, SampleRateHelper.Companion.class, "2");
                        SamplingConfig samplingConfig;
                        if (result != PatchProxyResult.class) {
                            samplingConfig = (SamplingConfig) result;
                        } else {
                            samplingConfig = new SamplingConfig();
                            SummarySampleRateItem summaryItem = config.summarySampleRateItem;
                            if (summaryItem != null) {
                                Float rate = summaryItem.rate;
                                if (rate != null) {
                                    // With no summary item or rate, summarySampled keeps its
                                    // default of true; otherwise isHitRate decides from the
                                    // configured rate.
                                    summarySampled = helper.isHitRate(rate.floatValue());
                                }
                            }
                            samplingConfig.sampleSummarized = summarySampled;
                            // The per-channel flags 'bridge', 'bridge_api' and 'web_log' are
                            // rolled only for summarized sessions; otherwise nothing is put in the
                            // map. A missing batch item passes null to isHitRate.
                            if (samplingConfig.isSampleSummarized()) {
                                BatchSampleRateItem batchItem = config.batchSampleRateItem;
                                samplingConfig.getNativeBatchMap().put("bridge",
                                        helper.isHitRate(batchItem != null ? batchItem.bridgeRate : null));
                                BatchSampleRateItem batchItem1 = config.batchSampleRateItem;
                                samplingConfig.getNativeBatchMap().put("bridge_api",
                                        helper.isHitRate(batchItem1 != null ? batchItem1.bridgeApiRate : null));
                                BatchSampleRateItem batchItem2 = config.batchSampleRateItem;
                                samplingConfig.getNativeBatchMap().put("web_log",
                                        helper.isHitRate(batchItem2 != null ? batchItem2.webLogRate : null));
                            }
                        }
                        if (samplingConfig != null) {
                            this.sampleSwitch = samplingConfig;
                        }
                    }
                    // The local DNS flag checks the url against the named white list, and
                    // urlInWhiteList checks it against the message manager's allow list.
                    this.localDnsEnabled = OfflineCacheStore.matches(uri, "yoda_webview_localdns_white_list", null);
                    this.urlInWhiteList = OfflineCacheStore.matches(uri, null, SessionHub.INSTANCE.getMessageManager().allowWhiteList);
                    // Copies the resolved config and switch into the page info, which
                    // recordWebViewLoadEvent serializes into its log line. When no config was
                    // found, sampleRateConfig keeps its earlier value.
                    SessionSampleInfo sessionSampleInfo = this.pageInfoModule.sessionSampleInfo;
                    sessionSampleInfo.sampleRate = this.sampleRateConfig;
                    sessionSampleInfo.sampleSwitch = this.sampleSwitch;
                }
            }
            if (!PatchProxy.applyVoid((Object[]) null, this, WebViewSessionLogger.class, "7")) {
                PageInfoModule pageInfo = this.pageInfoModule;
                ProxyHolder.Companion proxyHelper = ProxyHolder.Companion;
                pageInfo.webViewVersion = proxyHelper.getWebViewVersion();
                Object result = PatchProxy.apply((Object[]) null, proxyHelper, ProxyHolder.Companion.class, "5");
                String ksSdkVersion;
                if (result != PatchProxyResult.class) {
                    ksSdkVersion = (String) result;
                } else {
                    // Any Throwable from the SDK version lookup is logged and replaced with an
                    // empty string, so a failing lookup does not abort url setup.
                    try {
                        ksSdkVersion = KwSdk.getVersionName();
                    } catch (Throwable e) {
                        Logger2.log("DorroTixHelper", "getKsVersionName, e:" + e.getMessage());
                        ksSdkVersion = "";
                    }
                }
                pageInfo.ksSdkVersion = ksSdkVersion;
            }
            // Once urlPackage is non-null, later calls skip this whole block, and new load events
            // are posted directly instead of queued.
            this.loadStatEvent.urlPackage = UrlPackageBuilder.Companion.createUrlPackage(loadUrl);
            this.loadStatEvent.referUrlPackage = UrlPackageBuilder.Companion.createUrlPackage(webViewUrl);
            // Iterates under the same monitor that recordWebViewLoadEvent holds while queueing.
            // Replayed events are only posted: no batch message or timer is started for them.
            synchronized (this) {
                for (WebViewLoadEvent loadEvent : this.pendingLoadEvents) {
                    Logger2.log("SessionLogger", "--- setWebViewUrlInfo, loadEvent.key:" + loadEvent.getKey());
                    postWebViewLoadEvent(loadEvent);
                }
            }
        }
    }

    /**
     * Same as postLoadEvent, but with a caller-supplied timestamp; a null timestamp falls back to
     * the current time.
     */
    public final void postLoadEventAt(String loadEvent, Long timestamp) {
        if (PatchProxy.applyVoidTwoRefs(loadEvent, timestamp, this, WebViewSessionLogger.class, "2")) {
            return;
        }
        recordWebViewLoadEvent(loadEvent, timestamp, null);
    }

    /**
     * Central entry point for load events. It logs the event with the serialized page info,
     * updates the load module's ordering trace, timestamps and costs, and captures foreground
     * state on load_error. Finally it posts, queues or drops the event according to sampling and
     * the report list.
     */
    public final void recordWebViewLoadEvent(String loadEvent, Long timestamp, Object extraInfo) {
        if (PatchProxy.applyVoidThreeRefs(loadEvent, timestamp, extraInfo, this, WebViewSessionLogger.class, "3")) {
            return;
        }
        long timeStamp = timestamp != null ? timestamp.longValue() : System.currentTimeMillis();
        logWithLevel$default(this, null, null, "--- webViewLoadEvent, " + this.sessionId + ", " + loadEvent + ", timeStamp:" + timeStamp
                + ", SessionPageInfoModule:" + JsonUtils.toJson(this.pageInfoModule) + " , extraInfo:" + JsonUtils.toJson(extraInfo), "summary", 3, null);
        WebViewLoadModule loadModule = this.webViewLoadModule;
        String sessionId = this.sessionId;
        ClientEvent.UrlPackage urlPackage = this.loadStatEvent.urlPackage;
        String page;
        if (urlPackage == null || (page = urlPackage.page) == null) {
            page = "";
        }
        Boolean webViewShowing = null;
        // Record the event in the load module, checking its order against the expected sequence
        if (!PatchProxy.isSupport(WebViewLoadModule.class)
                || !PatchProxy.applyVoidFourRefs(loadEvent, timeStamp, sessionId, page, loadModule, WebViewLoadModule.class, "2")) {
            if (!PatchProxy.applyVoidThreeRefs(loadEvent, sessionId, page, loadModule, WebViewLoadModule.class, "3")) {
                List<String> orderedEvents = WebViewLoadModule.orderedEvents;
                int index = orderedEvents.indexOf(loadEvent);
                Map<String, Long> timeMap = loadModule.timeMap;
                // The first event of a session must be one of firstEvents; otherwise it is logged
                // as wrong and not added to the trace, though its time is still recorded below.
                if ((timeMap == null || timeMap.isEmpty()) && !WebViewLoadModule.firstEvents.contains(loadEvent)) {
                    Logger2.log("SessionWebViewLoadModule",
                            "--- traceWrongEvent, first event wrong, event:" + loadEvent + ", url:" + page + ", sessionId:" + sessionId);
                } else if (index >= 0) {
                    // A repeat of an already traced event is logged and not added again, so each
                    // event appears in tracedEvents at most once.
                    if (loadModule.tracedEvents.contains(loadEvent)) {
                        Logger2.log("SessionWebViewLoadModule",
                                "--- traceWrongEvent, double entry event, event:" + loadEvent + ", url:" + page + ", sessionId:" + sessionId);
                    } else if (loadModule.tracedEvents.isEmpty()) {
                        loadModule.tracedEvents.add(loadEvent);
                    } else {
                        // CollectionsKt.lastOrNull is applied to tracedEvents to get the previous event. The order
                        // rule requires the new event to sit exactly one step after it in
                        // orderedEvents. For example, if the previous event is at index 2, only
                        // index 3 passes. A skipped or out-of-order event is logged but still
                        // added.
                        int previousIndex = orderedEvents.indexOf(CollectionsKt.lastOrNull(loadModule.tracedEvents));
                        if (index != previousIndex + 1) {
                            Logger2.log("SessionWebViewLoadModule",
                                    "--- traceWrongEvent, order wrong, event:" + loadEvent + ", prefer event:"
                                    + CollectionsKt.lastOrNull(loadModule.tracedEvents) + ", url:" + page + ", sessionId:" + sessionId);
                        }
                        loadModule.tracedEvents.add(loadEvent);
                    }
                }
            }
            // Events in the message manager's trace list get an extra log line; this does not
            // change how they are handled.
            if (SessionHub.INSTANCE.getMessageManager().traceWebViewLoadEventList.contains(loadEvent)) {
                Logger2.log("SessionWebViewLoadModule", "--- special trace event:" + loadEvent + ", " + sessionId);
            }
            // Time keys append '_time': event 'created' at 1000 is stored as created_time = 1000,
            // and a repeated event overwrites its earlier time.
            loadModule.timeMap.put(loadEvent + "_time", timeStamp);
            if (Intrinsics.areEqual(loadEvent, "user_click")) {
                loadModule.userClickTime = timeStamp;
            }
            if (Intrinsics.areEqual(loadEvent, "created")) {
                loadModule.createdTime = timeStamp;
            }
            // Costs are measured from the latest user_click or created time: user_click at 1000
            // and this event at 1450 stores webview_<event> = 450. If the reference event has not
            // arrived yet, no cost is stored.
            if (WebViewLoadModule.userClickCostEvents.contains(loadEvent)) {
                Long userClickTime = loadModule.userClickTime;
                if (userClickTime != null) {
                    loadModule.costMap.put("webview_" + loadEvent, timeStamp - userClickTime.longValue());
                }
            }
            if (WebViewLoadModule.createdCostEvents.contains(loadEvent)) {
                Long createdTime = loadModule.createdTime;
                if (createdTime != null) {
                    loadModule.costMap.put("webview_" + loadEvent, timeStamp - createdTime.longValue());
                }
            }
        }
        // On load_error, records whether the webview was showing (null when the reference or view
        // is gone) and whether the app was in the foreground.
        if (Intrinsics.areEqual(loadEvent, "load_error")) {
            PageInfoModule pageInfo = this.pageInfoModule;
            WeakReference<YodaBaseWebView> ref = this.webViewRef;
            if (ref != null) {
                YodaBaseWebView view = ref.get();
                if (view != null) {
                    webViewShowing = view.isShowing();
                }
            }
            pageInfo.errorWebViewForeground = webViewShowing;
            this.pageInfoModule.errorAppForeground = AppContext.INSTANCE.isAppForeground();
        }
        // Sampling gate: for unsampled sessions the event is still recorded in webViewLoadModule
        // but only logged here, never posted. Sampled events outside the report list return
        // silently.
        if (this.sampleSwitch.isSampleSummarized()) {
            if (WebViewLoadReporter.Companion.getReportEventList().contains(loadEvent)) {
                WebViewLoadEvent webViewLoadEvent = new WebViewLoadEvent(loadEvent, timeStamp, this, extraInfo);
                // Checks and queues under the logger's monitor, matching the replay loop in
                // setWebViewUrlInfo; a queued event returns here without a batch message or timer.
                synchronized (this) {
                    if (this.loadStatEvent.urlPackage == null) {
                        Logger2.log("SessionLogger", "--- webViewLoadEvent, wait event:" + loadEvent);
                        this.pendingLoadEvents.add(webViewLoadEvent);
                        return;
                    }
                }
                // Mask 4 forces postToHub to true and keeps loadEvent as the trigger name;
                // startBatchTimer then rearms the ten-second flush.
                postWebViewLoadEvent(webViewLoadEvent);
                postBatchEvent$default(this, "event", loadEvent, false, 4, null);
                startBatchTimer();
                return;
            }
            return;
        }
        Logger2.log("SessionLogger", "---- postWebViewLoadEvent, loadEvent, loadEvent:" + loadEvent + ", sessionId:" + this.sessionId + ", switchWebViewReport false, return");
    }

    /**
     * Builds a tag of the form tag-sessionId-key and routes the message by level: 'w' to a
     * warning, 'e' to an error, and anything else, including null or empty, to the tagged log.
     */
    public final void logWithLevel(String level, String tag, String message, String key) {
        if (PatchProxy.applyVoidFourRefs(level, tag, message, key, this, WebViewSessionLogger.class, "22")) {
            return;
        }
        // With tag 'web', session 's1' and key 'bridge' the tag is 'web-s1-bridge'; a null tag is
        // concatenated as the text 'null'.
        String fullTag = tag + "-" + this.sessionId + "-" + key;
        // This null check must come before the switch, because switching on a null String throws
        // NullPointerException.
        if (level == null || level.length() == 0) {
            TagLogger.INSTANCE.logTagged(fullTag, message);
            return;
        }
        switch (level) {
            case "w": {
                TagLogger writer = TagLogger.INSTANCE;
                // If PatchProxy handles the warning for TagLogger, nothing else is logged; the
                // same holds for the error branch below.
                if (PatchProxy.applyVoidTwoRefs(fullTag, message, writer, TagLogger.class, "4")) {
                    return;
                }
                AppLogger.INSTANCE.warn(fullTag, message);
                return;
            }
            case "i":
                TagLogger.INSTANCE.logTagged(fullTag, message);
                return;
            case "e": {
                TagLogger writer = TagLogger.INSTANCE;
                if (PatchProxy.applyVoidTwoRefs(fullTag, message, writer, TagLogger.class, "5")) {
                    return;
                }
                AppLogger.INSTANCE.error(fullTag, message);
                return;
            }
            default:
                break;
        }
        TagLogger.INSTANCE.logTagged(fullTag, message);
    }

    /**
     * Turns one bridge invocation into a 'bridge' MetricEntry with its dimensions, timeline, task
     * fields and a client timestamp, then hands it to postH5BatchEvent$default. invokeContext must
     * be non-null, because its fields are read directly.
     */
    public final void recordNativeBridgeEvent(InvokeContext invokeContext, Integer codeResult, String errMsg, String response) {
        if (PatchProxy.applyVoidFourRefs(invokeContext, codeResult, errMsg, response, this, WebViewSessionLogger.class, "12")) {
            return;
        }
        BridgeDimension bridgeDimension = new BridgeDimension();
        bridgeDimension.api = invokeContext.api;
        bridgeDimension.namespace = invokeContext.namespace;
        bridgeDimension.webViewType = this.pageInfoModule.webViewType;
        Boolean needCallback = invokeContext.needCallback;
        // notCallback is the inverse of needCallback, so needCallback false gives true; an unknown
        // needCallback stays null.
        bridgeDimension.notCallback = needCallback != null ? Boolean.valueOf(!needCallback.booleanValue()) : null;
        bridgeDimension.resultType = codeResult;
        bridgeDimension.errorMsg = errMsg;
        bridgeDimension.bridgeType = invokeContext.bridgeType;
        // Successful calls only carry params and response in debug mode
        if (codeResult != null && codeResult.intValue() == 1) {
            if (Yoda.get().isDebugMode()) {
                bridgeDimension.params = truncateParam(invokeContext.params);
                bridgeDimension.response = truncateParam(response);
            }
        } else {
            // Any code other than 1, including a null code, carries the truncated params and
            // response.
            bridgeDimension.params = truncateParam(invokeContext.params);
            bridgeDimension.response = truncateParam(response);
        }
        BridgeTimeline bridgeTimeline = new BridgeTimeline();
        bridgeTimeline.receiveTime = invokeContext.receiveTime;
        bridgeTimeline.handleTime = invokeContext.handleTime;
        bridgeTimeline.handleEndTime = invokeContext.handleEndTime;
        bridgeTimeline.callbackTime = invokeContext.callbackTime;
        bridgeTimeline.callbackEndTime = invokeContext.callbackEndTime;
        // Status is SUCCESS only for code 1; null and every other code count as ERROR.
        String str = "SUCCESS";
        if (codeResult == null || codeResult.intValue() != 1) {
            str = "ERROR";
        }
        // The event time comes from the first stage with a value, checked in the order
        // callbackEnd, callback, handleEnd, handle, receive. With callbackEndTime null and
        // callbackTime 500, 500 is used; if all are null, the current time is used when the entry
        // is built.
        Long valueOf2 = bridgeTimeline.callbackEndTime;
        if (valueOf2 == null) {
            valueOf2 = bridgeTimeline.callbackTime;
        }
        Long valueOf3 = valueOf2;
        if (valueOf3 == null) {
            valueOf3 = bridgeTimeline.handleEndTime;
        }
        Long valueOf4 = valueOf3;
        if (valueOf4 == null) {
            valueOf4 = bridgeTimeline.handleTime;
        }
        Long valueOf5 = valueOf4;
        if (valueOf5 == null) {
            valueOf5 = bridgeTimeline.receiveTime;
        }
        Long valueOf6 = valueOf5;
        String q = invokeContext.taskId;
        if (PatchProxy.isSupport(WebViewSessionLogger.class) && PatchProxy.applyVoid(new Object[]{"bridge", bridgeTimeline, bridgeDimension, q, str, valueOf6}, this, WebViewSessionLogger.class, "14")) {
            return;
        }
        MetricEntry mEntry = new MetricEntry();
        mEntry.setKey("bridge");
        mEntry.setValue(bridgeTimeline);
        mEntry.setDimension(bridgeDimension);
        mEntry.setTaskIdentifier(q);
        mEntry.setTaskEvent(q != null && q.length() > 0);
        mEntry.setTaskStatus(str);
        mEntry.setEventTriggerSource("NATIVE");
        mEntry.setEventClientTimeStamp(valueOf6 != null ? valueOf6.longValue() : System.currentTimeMillis());
        Logger2.log("SessionLogger", "--- nativeBatchEvent, " + JsonUtils.toJson(mEntry));
        if (!PatchProxy.applyVoidOneRefs(mEntry, this, WebViewSessionLogger.class, "15")) {
            Logger2.log("SessionLogger", "--- nativeBatchEvent");
            // Mask 13 sets bits 1, 4 and 8: no batch list, trigger type NATIVE and hasNativeData
            // true, while mEntry is kept as the custom event.
            postH5BatchEvent$default(this, null, mEntry, null, false, 13, null);
        }
    }

    /**
     * Default-argument helper: bit 2 of mask clears triggerName, bit 4 forces postToHub to true,
     * and triggerFrom is taken as passed. Both calls in this class pass bit 4, so their messages
     * go to the load monitor rather than to BatchReporter.
     */
    public static void postBatchEvent$default(WebViewSessionLogger webViewSessionLogger, String triggerFrom, String triggerName, boolean postToHub, int mask, Object obj) {
        if ((mask & 2) != 0) {
            triggerName = null;
        }
        if ((mask & 4) != 0) {
            postToHub = true;
        }
        if (!PatchProxy.isSupport(WebViewSessionLogger.class)
                || !PatchProxy.applyVoidThreeRefs(triggerFrom, triggerName, postToHub, webViewSessionLogger, WebViewSessionLogger.class, "19")) {
            Logger2.log("SessionLogger", "postBatchEvent, triggerFrom:" + triggerFrom + ",  triggerEventName:" + triggerName);
            // Cancels any pending flush timer first when batchTimerOn is set; otherwise the timer
            // is left running.
            if (webViewSessionLogger.batchTimerOn) {
                webViewSessionLogger.disposeTimer();
            }
            BatchMessage sessionBatchTask = new BatchMessage(triggerName, triggerFrom, webViewSessionLogger);
            if (postToHub) {
                SessionHub.INSTANCE.getLoadMonitor().dispatchMessage(sessionBatchTask);
            } else {
                BatchReporter.INSTANCE.report(sessionBatchTask);
            }
        }
    }

    /**
     * Default-argument helper: bit 1 clears the batch list, bit 2 the custom event, bit 4 sets
     * trigger type NATIVE and bit 8 sets hasNativeData true. It starts a BatchTriggerTask on the
     * load monitor's batch scheduler, then logs each listed entry on the calling thread.
     */
    public static void postH5BatchEvent$default(WebViewSessionLogger webViewSessionLogger, List batchEventList, MetricEntry customEvent, String triggerType, boolean hasNativeData, int mask, Object obj) {
        if ((mask & 1) != 0) {
            batchEventList = null;
        }
        if ((mask & 2) != 0) {
            customEvent = null;
        }
        if ((mask & 4) != 0) {
            triggerType = "NATIVE";
        }
        if ((mask & 8) != 0) {
            hasNativeData = true;
        }
        if (!PatchProxy.isSupport(WebViewSessionLogger.class)
                || !PatchProxy.applyVoidFourRefs(batchEventList, customEvent, triggerType, hasNativeData, webViewSessionLogger, WebViewSessionLogger.class, "16")) {
            Logger2.log("SessionLogger", "--- h5BatchEvent, batchEventList, size:" + (batchEventList != null ? Integer.valueOf(batchEventList.size()) : null));
            Observable.fromCallable(new BatchTriggerTask<>(webViewSessionLogger, customEvent, hasNativeData, triggerType, batchEventList))
                    .subscribeOn(SessionHub.INSTANCE.getLoadMonitor().batchLogScheduler)
                    .subscribe(new SessionFlushConsumer(webViewSessionLogger), BatchErrorLogger.INSTANCE, EmptyAction.INSTANCE);
            // Tagged entries are logged with their own level and tag; plain entries go through
            // logWithLevel$default with the entry's key. A null list logs nothing.
            if (batchEventList != null) {
                Iterator iterator = batchEventList.iterator();
                while (iterator.hasNext()) {
                    MetricEntry item = (MetricEntry) iterator.next();
                    if (item instanceof TaggedMetricEntry) {
                        TaggedMetricEntry it = (TaggedMetricEntry) item;
                        webViewSessionLogger.logWithLevel(it.getLevel(), it.getTag(), JsonUtils.toJson(item), item.getKey());
                        continue;
                    }
                    logWithLevel$default(webViewSessionLogger, null, null, JsonUtils.toJson(item), item.getKey(), 3, null);
                }
            }
        }
    }

    /**
     * Ignores mask, level and tag and calls logWithLevel with null level and tag, so these
     * messages land in the tagged log under a tag beginning with 'null-'.
     */
    public static void logWithLevel$default(WebViewSessionLogger webViewSessionLogger, String level, String tag, String message, String key, int mask, Object obj) {
        webViewSessionLogger.logWithLevel(null, null, message, key);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
