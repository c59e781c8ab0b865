package n62;

import com.google.gson.annotations.SerializedName;

/** What a bridge call was (namespace, api, web view type, bridge type) and how it ended. */
public class BridgeDimension {
    @SerializedName("api")
    public String api;
    @SerializedName("namespace")
    public String namespace;
    @SerializedName("webview_type")
    public String webViewType;
    @SerializedName("not_callback")
    public Boolean notCallback;
    @SerializedName("result_type")
    public Integer resultType;
    @SerializedName("error_msg")
    public String errorMsg;
    @SerializedName("bridge_type")
    public String bridgeType;
    @SerializedName("params")
    public String params;
    @SerializedName("response")
    public String response;
}
