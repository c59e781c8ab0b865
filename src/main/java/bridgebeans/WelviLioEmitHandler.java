package bridgebeans;

import com.google.gson.annotations.SerializedName;

/**
 * Bean of the web bridge; the bridge module interfaces name it as a parameter or result type.
 * getKswitchData / getStartUpData: the config keys the page asks for.
 */
public class WelviLioEmitHandler {
    @SerializedName("keys")
    public java.util.List<String> mKeys;
}
