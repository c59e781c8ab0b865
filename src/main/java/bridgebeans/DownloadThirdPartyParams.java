package bridgebeans;

import com.google.gson.annotations.SerializedName;

/**
 * Bean of the web bridge; the bridge module interfaces name it as a parameter or result type.
 * downloadThirdPartyAPP: the app package's URL and the name to save it under.
 */
public class DownloadThirdPartyParams {
    @SerializedName("url")
    public String mUrl;
    @SerializedName("fileName")
    public String mFileName;
}
