package bridgebeans;

import com.google.gson.annotations.SerializedName;

/** Share outcome returned to the page: whether it succeeded and the error code. */
public class ShareResult {
    @SerializedName("result")
    public final boolean result;
    @SerializedName("errorCode")
    public final int errorCode;

    public ShareResult(boolean result, int errorCode) {
        this.result = result;
        this.errorCode = errorCode;
    }
}
