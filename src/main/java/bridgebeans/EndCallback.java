package bridgebeans;

import com.google.gson.annotations.SerializedName;

/**
 * Bean of the web bridge; the bridge module interfaces name it as a parameter or result type.
 * getAllCommonParams: every common parameter a web page gets, by name.
 */
public class EndCallback {
    @SerializedName("commonParams")
    public java.util.Map<String, String> mCommonParams;
}
