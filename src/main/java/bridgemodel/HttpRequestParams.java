package bridgemodel;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * A page's HTTP request through the app's client: method, URL, headers, body, whether the answer's
 * body comes back in Base64, and the script function to call back.
 */
public class HttpRequestParams {
    @SerializedName("url")
    public String mUrl;

    @SerializedName("method")
    public String mMethod;

    @SerializedName("headers")
    public Map<String, String> mHeaders;

    @SerializedName("body")
    public String mBody;

    @SerializedName("contentType")
    public String mContentType;

    @SerializedName("needBase64")
    public boolean mNeedBase64;

    @SerializedName("callback")
    public String mCallback;
}
