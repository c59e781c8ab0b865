package bridgebeans;

import com.google.gson.annotations.SerializedName;

/**
 * Bean of the web bridge; the bridge module interfaces name it as a parameter or result type.
 * getHost: the host a server route uses now and whether it takes https.
 */
public class TimingRecord {
    @SerializedName("host")
    public String mHost;
    @SerializedName("isHttps")
    public boolean mIsHttps;
}
