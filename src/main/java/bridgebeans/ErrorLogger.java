package bridgebeans;

import com.google.gson.annotations.SerializedName;

/**
 * Bean of the web bridge; the bridge module interfaces name it as a parameter or result type.
 * getNetworkType: the device's network type.
 */
public class ErrorLogger {
    @SerializedName("net")
    public String mNet;
}
