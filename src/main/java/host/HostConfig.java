package host;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Where a named service lives: its bare host name and whether it is reached over HTTPS. */
public class HostConfig implements Serializable {

    @SerializedName("host")
    public String mHost;

    @SerializedName("isHttps")
    public boolean mIsHttps = true;

    public HostConfig(String host, boolean isHttps) {
        this.mHost = host;
        this.mIsHttps = isHttps;
    }
}
