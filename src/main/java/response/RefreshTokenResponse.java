package response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** A fresh session token and when it expires. */
public class RefreshTokenResponse implements Serializable {
    @SerializedName("kuaishou.api_st")
    public String mToken;

    @SerializedName("expireTime")
    public long mExpireTime;
}
