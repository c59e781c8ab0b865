package app.webview.report;

import com.google.gson.annotations.SerializedName;

/** One resource load of a page: URL, time, and who served it ("system" interception or "blink" memory cache). */
public class ProcessorResult {
    @SerializedName("url")
    public String url;

    @SerializedName("load_time")
    public Long loadTime;

    @SerializedName("blink_time")
    public Long blinkTime;

    @SerializedName("load_type")
    public String loadType;
}
