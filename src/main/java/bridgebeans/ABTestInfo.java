package bridgebeans;

import com.google.gson.annotations.SerializedName;

/**
 * Bean of the web bridge; the bridge module interfaces name it as a parameter or result type.
 * getABTestInfo: the experiment key and its value.
 */
public class ABTestInfo {
    @SerializedName("key")
    public String mKey;
    @SerializedName("value")
    public Object mValue;
}
