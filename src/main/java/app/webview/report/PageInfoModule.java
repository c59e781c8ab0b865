/*
 * The session reporter fills this plain data holder field by field, and Gson turns it into JSON
 * under the @SerializedName keys. Boxed fields and lists stay null until set and are then left out
 * of Gson's default output, while primitives always appear; for example, hyMatchCount is written
 * as 0 when it was never updated. The two final members, sessionSampleInfo and preConnectTask,
 * exist from construction, so their getters never return null and callers fill them in place.
 */
package app.webview.report;

import com.google.gson.annotations.SerializedName;

import app.offline.model.OfflinePackageInfo;

import samplerate.SessionSampleInfo;

/**
 * The page facts of one web-view session that go with its load report as the dimension: what was
 * loaded (URL, host), the sampling of the session, the web engine versions, how the session ended
 * and whether app and web view were in front when a load error came.
 */
public class PageInfoModule {
    @SerializedName("load_url")
    public String loadUrl;

    @SerializedName("host")
    public String host;

    @SerializedName("webview_type")
    public String webViewType;

    /** The summary sample rate when the page is down-sampled (below 1). */
    @SerializedName("load_rate")
    public float loadRate = 1.0f;

    /**
     * Created eagerly and final, so it is always serialized as a nested object and can only be
     * filled in place, never replaced.
     */
    @SerializedName("session_sample_info")
    public final SessionSampleInfo sessionSampleInfo = new SessionSampleInfo();

    @SerializedName("webview_version")
    public String webViewVersion;

    @SerializedName("ks_sdk_version")
    public String ksSdkVersion;

    @SerializedName("end_action")
    public String endAction;

    @SerializedName("error_webview_foreground")
    public Boolean errorWebViewForeground;

    @SerializedName("error_app_foreground")
    public Boolean errorAppForeground;

    @SerializedName("hy_ids")
    public java.util.List<String> hyIds;

    /**
     * A primitive int, so it is serialized even when updateHyMatchCount was never called, as 0;
     * the same holds for hyCommonMatchCount.
     */
    @SerializedName("hy_match_count")
    public int hyMatchCount;

    @SerializedName("hy_common_match_count")
    public int hyCommonMatchCount;

    @SerializedName("hy_match_info")
    public java.util.List<OfflinePackageInfo> hyMatchInfo;

    @SerializedName("cookie_entry_keys")
    public java.util.Set<String> cookieEntryKeys;

    @SerializedName("cookie_native_miss")
    public java.util.List<String> cookieNativeMiss;

    @SerializedName("cookie_important_miss")
    public java.util.List<String> cookieImportantMiss;

    @SerializedName("cookie_gap_keys")
    public java.util.Set<String> cookieGapKeys;

    @SerializedName("cookie_dup_keys")
    public java.util.Set<String> cookieDupKeys;

    @SerializedName("cookie_modified_keys")
    public java.util.Set<String> cookieModifiedKeys;

    @SerializedName("process_error_trace")
    public String processErrorTrace;

    @SerializedName("app_foreground")
    public Boolean appForeground;

    @SerializedName("host_info")
    public java.util.List<RequestScheduleHostInfo> hostInfo;

    @SerializedName("http_request_list")
    public java.util.List<Object> httpRequestList;

    @SerializedName("dom_performance")
    public String domPerformance;

    @SerializedName("blank1s")
    public Boolean blank1s;

    @SerializedName("blank2s")
    public Boolean blank2s;

    @SerializedName("blank3s")
    public Boolean blank3s;

    @SerializedName("ks_support_blank")
    public Boolean ksSupportBlank;

    @SerializedName("main_frame")
    public String mainFrame;

    @SerializedName("h5_error_info_count")
    public Integer h5ErrorInfoCount;

    @SerializedName("h5_error_info_list")
    public java.util.List<Object> h5ErrorInfoList;

    @SerializedName("report_error_msg")
    public String reportErrorMsg;

    @SerializedName("load_event_name")
    public String mLoadEventName;

    /**
     * Final and created with the module, so getPreConnectTask hands every caller the same instance
     * and its contents land under pre_connect_task.
     */
    @SerializedName("pre_connect_task")
    public final PreConnectTask preConnectTask = new PreConnectTask();

    public String getUrl() {
        return loadUrl;
    }

    public PreConnectTask getPreConnectTask() {
        return preConnectTask;
    }

    /**
     * Returns the live list or null; no code in this class assigns it, so callers check for null
     * before adding.
     */
    public java.util.List<Object> getH5ErrorInfoList() {
        return h5ErrorInfoList;
    }

    public void updateHyMatchCount(int count) {
        this.hyMatchCount = count;
    }

    public void updateHyCommonMatchCount(int count) {
        this.hyCommonMatchCount = count;
    }

    public void updateMainFrame(String mainFrame) {
        this.mainFrame = mainFrame;
    }

    /** Whether the page was blank after 1s, 2s and 3s (null: unknown). */
    public void setBlankResult(Boolean blank1s, Boolean blank2s, Boolean blank3s) {
        // All three are overwritten together, so passing null for a check that did not run clears
        // an earlier result and drops it from the JSON.
        this.blank1s = blank1s;
        this.blank2s = blank2s;
        this.blank3s = blank3s;
    }
}
