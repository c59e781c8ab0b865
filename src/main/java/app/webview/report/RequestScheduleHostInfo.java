package app.webview.report;

import com.google.gson.annotations.SerializedName;

/** One host a web page requested and how the request was scheduled. */
public class RequestScheduleHostInfo {
    @SerializedName("request_host")
    public String requestHost;

    @SerializedName("request_type")
    public String requestType;
}
