package bridgebeans;

import com.google.gson.annotations.SerializedName;

/**
 * Bean of the web bridge; the bridge module interfaces name it as a parameter or result type.
 * getParamWithKey: the common parameter asked for and its value.
 */
public class TitleViewInflater {
    @SerializedName("key")
    public String mKey;
    @SerializedName("value")
    public String mValue;
}
