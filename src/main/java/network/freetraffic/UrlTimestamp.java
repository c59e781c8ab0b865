/*
 * Serializable pair of a URL and a long time value read from the time key.
 */
package network.freetraffic;

import java.io.Serializable;

public class UrlTimestamp implements Serializable {
    public static final long serialVersionUID = 5934484441147088956L;

    @com.google.gson.annotations.SerializedName("url")
    public String mUrl;

    @com.google.gson.annotations.SerializedName("time")
    public long mTime;
}
