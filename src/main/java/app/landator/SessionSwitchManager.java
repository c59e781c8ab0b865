/*
 * Holds the web-view logging switches read from remote config and keeps them current. The
 * constructor reads four keys once, with fallbacks, into public fields, then registers one
 * listener per key. Each listener writes its field directly when the value changes.
 * notifyAllMatchSession walks the sessions known to SessionHub, recomputes the sample-rate config
 * for the page each live one shows, and pushes new rates to its web view when they differ.
 * ReportListener triggers that walk after a sample-rate change when the update switch is on.
 */
package app.landator;

import android.net.Uri;

import app.analytics.WebViewSessionLogger;

import com.google.gson.reflect.TypeToken;

import com.kuaishou.protobuf.log.event.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;

import config.ConfigProvider;

import app.core.AppContext;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

import samplerate.SampleRateConfig;
import samplerate.WebSampleRateItem;

import switches.YodaSwitchHelper;

import json.JsonUtils;
import logging.Logger2;

public final class SessionSwitchManager {
    public static final Companion companion = new Companion(null);

    /**
     * Gson type for List<String>, used to parse the load-trace event list.
     */
    public static final Type listType;
    /**
     * Gson type for the two-level string-keyed map of sample-rate configs. It is used both to read
     * and to observe the batch-event rate key.
     */
    public static final Type mapType;
    /**
     * Empty default for the sample-rate map. Every fallback returns this same mutable instance, so
     * switchWebViewReport may point at it, and a write through that field would also change the
     * default for later fallbacks.
     */
    public static final Map<String, Map<String, SampleRateConfig>> sampleRateMap;

    /**
     * Parsed with YodaSwitchHelper's switch type. Unlike the other fields, it stays null when no
     * config provider exists at construction.
     */
    public Map<String, ? extends List<? extends Map<String, String>>> allowWhiteList;
    /**
     * True when no provider exists or the key has no value. CookieReportListener changes it.
     */
    public boolean switchWebViewCookieReport;
    /**
     * Every assignment shown falls back to sampleRateMap on null, so the field is not null after
     * construction. ReportListener replaces it whole.
     */
    public Map<String, ? extends Map<String, SampleRateConfig>> switchWebViewReport;

    /**
     * Starts empty so the field is not null before the constructor overwrites it.
     * TraceListListener replaces it on change.
     */
    public List<String> traceWebViewLoadEventList = CollectionsKt.emptyList();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        // getParameterized builds List<String> at runtime. The anonymous subclass below instead
        // captures the nested generic map type from its declaration, which erasure would otherwise
        // lose.
        TypeToken parameterized = TypeToken.getParameterized(List.class, String.class);
        Intrinsics.checkExpressionValueIsNotNull(parameterized, "TypeToken.getParameteriz\u2026java, String::class.java)");
        listType = parameterized.getType();
        mapType = new TypeToken<Map<String, ? extends Map<String, ? extends SampleRateConfig>>>() {
        }.getType();
        // Created here so the type fields and the shared default exist before any instance reads
        // config.
        sampleRateMap = new LinkedHashMap();
    }

    public SessionSwitchManager() {
        Map<String, Map<String, SampleRateConfig>> map;
        AppContext appContext = AppContext.INSTANCE;
        // Each read fetches the provider again and treats a missing provider like a missing value,
        // so construction still works without config and just uses defaults.
        ConfigProvider reportSource = appContext.getConfigProvider();
        if (reportSource != null) {
            Type sampleType = mapType;
            Intrinsics.checkExpressionValueIsNotNull(sampleType, "sampleType");
            // The default is passed to the provider and a null result is still replaced, so the
            // field ends up non-null either way.
            map = reportSource.getValue(null, "yoda_hybird_batch_event_rate", sampleType, sampleRateMap);
            if (map == null) {
                map = sampleRateMap;
            }
        } else {
            map = sampleRateMap;
        }
        this.switchWebViewReport = map;
        ConfigProvider cookieSource = appContext.getConfigProvider();
        this.switchWebViewCookieReport = cookieSource != null ? cookieSource.getBoolean(null, "yoda_webview_all_chain_log_cookie_switch", true) : true;
        List<String> list = null;
        ConfigProvider traceSource = appContext.getConfigProvider();
        if (traceSource != null) {
            Type type = listType;
            Intrinsics.checkExpressionValueIsNotNull(type, "listType");
            list = traceSource.getValue(null, "yoda_webview_all_chain_log_load_trace_list", type, CollectionsKt.emptyList());
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
        } else {
            list = CollectionsKt.emptyList();
        }
        this.traceWebViewLoadEventList = list;
        Map<String, ? extends List<? extends Map<String, String>>> whiteList = null;
        ConfigProvider whiteListSource = appContext.getConfigProvider();
        if (whiteListSource != null) {
            YodaSwitchHelper switchHelper = YodaSwitchHelper.INSTANCE;
            Type switchType = switchHelper.getSwitchType();
            Intrinsics.checkExpressionValueIsNotNull(switchType, "YodaSwitchHelper.switchType");
            // There is no else branch, so without a provider the white list stays null rather than
            // taking the helper default.
            whiteList = whiteListSource.getValue(null, "yoda_ks_webview_log_allow_white_list", switchType, switchHelper.getDefaultValue());
        }
        this.allowWhiteList = whiteList;
        // Registration comes after the initial reads, so the fields hold usable values before any
        // callback arrives. If the proxy handles this call, no listener is registered and the
        // listeners never update the fields.
        if (!PatchProxy.applyVoid(null, this, SessionSwitchManager.class, "1")) {
            // Each listener holds this manager and writes one of its fields directly. The manager
            // keeps no reference to the listeners.
            ReportListener reportListener = new ReportListener(this);
            CookieReportListener cookieReportListener = new CookieReportListener(this);
            TraceListListener traceListListener = new TraceListListener(this);
            WhiteListListener whiteListListener = new WhiteListListener(this);
            ConfigProvider reportRegistry = appContext.getConfigProvider();
            if (reportRegistry != null) {
                Type sampleType = mapType;
                Intrinsics.checkExpressionValueIsNotNull(sampleType, "sampleType");
                // Each observe call repeats the key, type and default of the matching read above,
                // so callback values are parsed the same way as the initial ones.
                reportRegistry.observe(null, "yoda_hybird_batch_event_rate", sampleType, sampleRateMap, reportListener);
            }
            ConfigProvider cookieRegistry = appContext.getConfigProvider();
            if (cookieRegistry != null) {
                cookieRegistry.observe(null, "yoda_webview_all_chain_log_cookie_switch", Boolean.TYPE, Boolean.TRUE, cookieReportListener);
            }
            ConfigProvider traceRegistry = appContext.getConfigProvider();
            if (traceRegistry != null) {
                Type traceType = listType;
                Intrinsics.checkExpressionValueIsNotNull(traceType, "listType");
                traceRegistry.observe(null, "yoda_webview_all_chain_log_load_trace_list", traceType, CollectionsKt.emptyList(), traceListListener);
            }
            ConfigProvider whiteListRegistry = appContext.getConfigProvider();
            if (whiteListRegistry != null) {
                YodaSwitchHelper switchHelper = YodaSwitchHelper.INSTANCE;
                Type switchType = switchHelper.getSwitchType();
                Intrinsics.checkExpressionValueIsNotNull(switchType, "YodaSwitchHelper.switchType");
                whiteListRegistry.observe(null, "yoda_ks_webview_log_allow_white_list", switchType, switchHelper.getDefaultValue(), whiteListListener);
            }
        }
        Logger2.log("SessionSwitchManager", "--- init switchWebViewReport:" + this.switchWebViewReport + ",  switchWebViewCookieReport" + this.switchWebViewCookieReport + "traceWebViewLoadEventList:" + this.traceWebViewLoadEventList);
    }

    /**
     * For each session whose rates no longer match its page's config, replaces the logger's
     * sample-rate config and tells the web view. A session is skipped when its logger's batch
     * timer is on, its web view is gone or now belongs to another session, the page URL is missing
     * or cannot be parsed, or the rates are unchanged.
     */
    public final void notifyAllMatchSession() {
        if (!PatchProxy.applyVoid(null, this, SessionSwitchManager.class, "2")) {
            Logger2.log("SessionSwitchManager", "--- notifyAllMatchSession ---");
            SessionHub sessionHub = SessionHub.INSTANCE;
            // Session list getter, still routed through the hotfix proxy
            Object proxyResult = PatchProxy.apply(null, sessionHub, SessionHub.class, "3");
            Iterable sessions;
            if (proxyResult != PatchProxyResult.class) {
                sessions = (List) proxyResult;
            } else {
                // Copies the map values into a new list, so the loop runs over a snapshot and
                // later changes to the session map don't affect it.
                sessions = Collections.unmodifiableList(CollectionsKt.toList(SessionHub.sessions.values()));
                Intrinsics.checkExpressionValueIsNotNull(sessions, "Collections.unmodifiable\u2026ssionMap.values.toList())");
            }
            for (WebViewSession webViewSession : (Iterable<WebViewSession>) sessions) {
                // Sessions whose batch timer is running are left alone.
                if (!webViewSession.getSessionLogger().batchTimerOn) {
                    WebViewSessionLogger sessionLogger = webViewSession.getSessionLogger();
                    if (sessionLogger != null) {
                        WeakReference<YodaBaseWebView> webViewRef = sessionLogger.getWebViewRef();
                        if (webViewRef != null) {
                            // The logger holds the web view weakly. A collected view yields null,
                            // and the session is skipped.
                            YodaBaseWebView yodaBaseWebView = webViewRef.get();
                            if (yodaBaseWebView != null) {
                                Intrinsics.checkExpressionValueIsNotNull(yodaBaseWebView, "it?.sessionLogger?.mYoda\u2026?.get() ?: return@forEach");
                                // The web view may since have been given to a different session.
                                // Only the session it currently holds is updated.
                                if (Intrinsics.areEqual(yodaBaseWebView.getContainerSession(), webViewSession)) {
                                    ClientEvent.UrlPackage urlPackage = webViewSession.getSessionLogger().getLoadStatEvent().urlPackage;
                                    if (urlPackage != null) {
                                        String str = urlPackage.page;
                                        if (str != null) {
                                            Uri uri;
                                            try {
                                                // A parse failure is logged and the session skipped,
                                                // so one bad URL doesn't stop the loop.
                                                uri = Uri.parse(str);
                                            } catch (Exception unused) {
                                                Logger2.log("SessionSwitchManager", "--- notifyAllMatchSession, parse url fail, url:" + str);
                                                uri = null;
                                            }
                                            if (uri != null) {
                                                // The new config is looked up from the page URI
                                                // alone, and null means no config matched.
                                                SampleRateConfig matchedConfig = SampleRateHelper.Companion.getSampleRateConfig(uri);
                                                SampleRateConfig sampleRateConfig = yodaBaseWebView.getSessionLogger().sampleRateConfig;
                                                WebSampleRateItem web_sample_rate_item = sampleRateConfig != null ? sampleRateConfig.webSampleRateItem : null;
                                                // First compares the item objects with equals. For
                                                // example, when both are null the session counts as
                                                // unchanged.
                                                if (!Intrinsics.areEqual(matchedConfig == null ? null : matchedConfig.webSampleRateItem, web_sample_rate_item)) {
                                                    WebSampleRateItem webSampleRateItem = matchedConfig == null ? null : matchedConfig.webSampleRateItem;
                                                    // Only push an update when at least one rate actually differs
                                                    boolean sameRates = Intrinsics.areEqual(webSampleRateItem == null ? null : webSampleRateItem.api, web_sample_rate_item == null ? null : web_sample_rate_item.api)
                                                            && Intrinsics.areEqual(webSampleRateItem == null ? null : webSampleRateItem.resource, web_sample_rate_item == null ? null : web_sample_rate_item.resource)
                                                            && Intrinsics.areEqual(webSampleRateItem == null ? null : webSampleRateItem.event, web_sample_rate_item == null ? null : web_sample_rate_item.event)
                                                            && Intrinsics.areEqual(webSampleRateItem == null ? null : webSampleRateItem.error, web_sample_rate_item == null ? null : web_sample_rate_item.error)
                                                            && Intrinsics.areEqual(webSampleRateItem == null ? null : webSampleRateItem.custom, web_sample_rate_item == null ? null : web_sample_rate_item.custom)
                                                            && Intrinsics.areEqual(webSampleRateItem == null ? null : webSampleRateItem.webLog, web_sample_rate_item == null ? null : web_sample_rate_item.webLog);
                                                    // An update is sent only if one of the six rate
                                                    // fields differs. For example, a new config whose
                                                    // item is null, set against an old item whose rates
                                                    // are all null, gives six null-null matches and is
                                                    // skipped.
                                                    if (!sameRates) {
                                                        WebViewSessionLogger targetLogger = webViewSession.getSessionLogger();
                                                        // When the proxy handles this, the assignment below
                                                        // is skipped, but the web view is still notified.
                                                        if (!PatchProxy.applyVoidOneRefs(matchedConfig, targetLogger, WebViewSessionLogger.class, "6")) {
                                                            targetLogger.sampleRateConfig = matchedConfig;
                                                            Logger2.log("SessionLogger", "--- updateSampleRate ---");
                                                        }
                                                        // The JSON is built after the assignment above, from
                                                        // the logger's current state.
                                                        yodaBaseWebView.notifySampleChange(JsonUtils.toJson(webViewSession.getSessionLogger().createWebSampleRateItem()));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
