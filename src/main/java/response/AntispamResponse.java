package response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** Whether an account action must pass an extra check first, and the check's URL. */
public class AntispamResponse implements Serializable {
    @SerializedName("needCheck")
    public boolean mNeedCheck;

    @SerializedName("url")
    public String mCheckUrl;

    @SerializedName("authToken")
    public String mAuthToken;
}
