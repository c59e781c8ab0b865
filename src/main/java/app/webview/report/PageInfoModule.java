package app.webview.report;

import com.google.gson.annotations.SerializedName;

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
}
