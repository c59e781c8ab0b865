package bridgebeans;

import com.google.gson.annotations.SerializedName;

/**
 * Bean of the web bridge; the bridge module interfaces name it as a parameter or result type.
 * getClientLogInfo / setClientLogCurrentUrl: the log session and the page (url) now shown and the one before it.
 */
public class ClientLogInfo {
    @SerializedName("sessionId")
    public String mSessionId;
    @SerializedName("url")
    public String mUrl;
    @SerializedName("referUrl")
    public String mReferUrl;
}
