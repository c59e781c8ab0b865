/*
 * Collects pre-connection and resource-injection data for one page, which is why the collections
 * filled while the page loads are concurrent. Transient fields (hostCounts, blinkSupport,
 * pendingMatches) are working state that Gson leaves out; every other field is reported, under its
 * own field name when it has no @SerializedName. The load-time collections are final and created
 * up front; the report fields and counts stay null until the reporter assigns them.
 */
package app.webview.report;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The hosts a web page wants connected or resolved ahead of loading, the hosts already done, and
 * the timing and result of the last batch.
 */
public class PreConnectTask {

    public CopyOnWriteArraySet<String> preConnectHosts = new CopyOnWriteArraySet<>();
    public CopyOnWriteArraySet<String> dnsHosts = new CopyOnWriteArraySet<>();
    /** How many offline packages name each host (most named hosts are pre-connected first). */
    public transient java.util.concurrent.ConcurrentHashMap<String, Long> hostCounts = new java.util.concurrent.ConcurrentHashMap<>();
    /** Whether the engine takes resources into memory; unset until the first injection. */
    public transient Boolean blinkSupport;
    /** Prepared package resources waiting for the engine's injection hook (webview.cache.EndCallback). */
    private final transient java.util.List<app.hybrid.MatchedResult> pendingMatches = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Returns the live list, not a copy: prepared matches are added and removed through it, and
     * since it is transient it never reaches the report.
     */
    public java.util.List<app.hybrid.MatchedResult> getPendingMatches() {
        return pendingMatches;
    }
    public CopyOnWriteArraySet<String> ksPreConnectHostList;
    public CopyOnWriteArraySet<String> ksResolveDNSHostList;
    /**
     * Primitive, so both times and the result are reported as 0 and false until a batch sets them,
     * which a reader cannot tell apart from a real zero.
     */
    public long ksPreConnectSt;
    public long ksPreConnectEt;
    public boolean ksPreConnectResult;

    /**
     * Declared as Collection, so whatever set or list the reporter assigns is serialized as a JSON
     * array in its own iteration order.
     */
    @SerializedName("inject_urls")
    public java.util.Collection<String> injectUrls;

    @SerializedName("prepare_inject_urls")
    public java.util.Collection<String> prepareInjectUrls;

    @SerializedName("resource_urls")
    public java.util.Collection<String> resourceUrls;

    /**
     * The counts are set on their own and are not derived from the collections in this class, so a
     * count and its list can disagree if only one is updated.
     */
    @SerializedName("inject_urls_count")
    public Integer injectUrlsCount;

    @SerializedName("prepare_inject_urls_count")
    public Integer prepareInjectUrlsCount;

    @SerializedName("resource_urls_count")
    public Integer resourceUrlsCount;

    @SerializedName("inject_urls_js_count")
    public Integer injectUrlsJsCount;

    @SerializedName("injected_resource_urls")
    public java.util.List<String> injectedResourceUrls;

    @SerializedName("not_injected_resource_urls")
    public java.util.List<String> notInjectedResourceUrls;

    @SerializedName("injected_resource_urls_count")
    public Integer injectedResourceUrlsCount;

    @SerializedName("not_injected_resource_urls_count")
    public Integer notInjectedResourceUrlsCount;

    @SerializedName("both_intercept_blink_urls")
    public java.util.List<ProcessorResult> bothInterceptBlinkUrls;

    @SerializedName("memory_cache_resource_infos")
    public java.util.List<com.kuaishou.webkit.extension.KsWebView.ResourceInfoLoadedFromMemoryCache> memoryCacheResourceInfos;

    @SerializedName("resource_load_list")
    public java.util.List<ProcessorResult> resourceLoadList;

    @SerializedName("resource_load_system_count")
    public Integer resourceLoadSystemCount;

    @SerializedName("resource_load_blink_count")
    public Integer resourceLoadBlinkCount;

    @SerializedName("resource_received_response_info_list")
    public java.util.List<com.kuaishou.webkit.extension.KsWebView.BlinkReceivedResourceResponceInfo> resourceReceivedResponseInfoList;

    @SerializedName("completed_injected_infos")
    public java.util.List<com.kuaishou.webkit.extension.KsWebView.CompletedInjectedResourceInfo> completedInjectedInfos;

    @SerializedName("resource_run_info_list")
    public java.util.List<com.kuaishou.webkit.extension.KsWebView.RunnedJsInfo> resourceRunInfoList;

    @SerializedName("inject_code_cache_set")
    public java.util.Set<String> injectCodeCacheSet;

    @SerializedName("inject_code_cache_count")
    public Integer injectCodeCacheCount;

    @SerializedName("injected_code_cache_urls")
    public java.util.List<String> injectedCodeCacheUrls;

    @SerializedName("injected_code_cache_urls_count")
    public Integer injectedCodeCacheUrlsCount;

    @SerializedName("ks_pre_connect_host_count")
    public Integer ksPreConnectHostCount;

    @SerializedName("ks_resolve_d_n_s_host_count")
    public Integer ksResolveDNSHostCount;

    @SerializedName("ks_pre_connect_used_host_info_list")
    public java.util.List<com.kuaishou.webkit.extension.KsWebExtensionStatics.PreConnectHostInfo> ksPreConnectUsedHostInfoList;

    @SerializedName("ks_pre_connect_used_host_count")
    public Integer ksPreConnectUsedHostCount;

    @SerializedName("ks_pre_connect_used_url_count")
    public Integer ksPreConnectUsedUrlCount;

    /**
     * Stays null when no pre-connection timing was taken, and Gson then leaves
     * pre_connect_dom_info out.
     */
    @SerializedName("pre_connect_dom_info")
    public TimingRecord preConnectDomInfo;

    /** Resources the offline interception ("system") served, in load order. */
    @SerializedName("resource_load_records")
    public final java.util.List<ProcessorResult> resourceLoadRecords = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Resources injected into the page. */
    @SerializedName("resource_injected_list")
    public final java.util.List<InjectedResource> resourceInjectedList = new java.util.ArrayList<>();
}
