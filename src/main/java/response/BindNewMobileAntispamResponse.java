package response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** Whether binding a new mobile needs an extra check, and its URL. */
public class BindNewMobileAntispamResponse implements Serializable {
    @SerializedName("needCheck")
    public boolean mNeedCheck;

    @SerializedName("url")
    public String mCheckUrl;
}
