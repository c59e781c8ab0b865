package app.webview.report;

import com.google.gson.annotations.SerializedName;

/** A resource injected into a page (URL without scheme) and when the engine finished injecting it. */
public class InjectedResource {
    @SerializedName("url")
    public String url;

    @SerializedName("injected_time")
    public Long injectedTime;
}
