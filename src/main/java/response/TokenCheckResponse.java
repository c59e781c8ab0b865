package response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** Whether the current session token is still good. */
public class TokenCheckResponse implements Serializable {
    @SerializedName("valid")
    public boolean mValid;

    @SerializedName("expireTime")
    public long mExpireTime;
}
