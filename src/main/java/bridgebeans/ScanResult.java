package bridgebeans;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Bean of the web bridge; the bridge module interfaces name it as a parameter or result type.
 * scanCode: 1 when a code was read (0 otherwise), the code, the raw QR text, extra info and the
 * scanner's error message.
 */
public class ScanResult {
    @SerializedName("result")
    public int mResult;
    @SerializedName("code")
    public String mCode;
    @SerializedName("originQRCode")
    public String mOriginQRCode;
    @SerializedName("extendInfo")
    public JsonObject mExtendInfo;
    @SerializedName("errorMsg")
    public String mErrorMsg;
}
