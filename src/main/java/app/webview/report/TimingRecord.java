/*
 * Gson maps each field to its snake_case key; every field is boxed, so a timing the engine did not
 * report stays null and is left out.
 */
package app.webview.report;

import com.google.gson.annotations.SerializedName;

/** Timing of the pre-connection to the page's own host. */
public class TimingRecord {
    @SerializedName("connect_end_time")
    public Long connectEndTime;

    @SerializedName("proxy_resolve_end_timestamp")
    public Long proxyResolveEndTimeStamp;

    @SerializedName("resolved_timestamp")
    public Long resolvedTimeStamp;

    @SerializedName("resolved_by_proxy")
    public Boolean resolvedByProxy;

    @SerializedName("use_existed_connect")
    public Boolean useExistedConnect;
}
