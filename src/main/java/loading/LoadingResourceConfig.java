package loading;

import com.google.gson.annotations.SerializedName;

/** Where a loading animation resource is served, and the trace id that names it. */
public class LoadingResourceConfig {
    @SerializedName("traceId")
    public String mTraceId;
    @SerializedName("url")
    public String mUrl;
}
