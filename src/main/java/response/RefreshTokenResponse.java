/*
 * Gson fields of a token refresh answer: the API session token and its expiry, plus an H5 token, a
 * client salt, a pass token, and a quick-login token with its own expiry.
 */
package response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** A fresh session token and when it expires. */
public class RefreshTokenResponse implements Serializable {
    @SerializedName("kuaishou.api_st")
    public String mToken;

    @SerializedName("expireTime")
    public long mExpireTime;

    @SerializedName("kuaishou.h5_st")
    public String h5ServiceToken;

    @SerializedName("kuaishou.api_client_salt")
    public String apiClientSalt;

    @SerializedName("passToken")
    public String passToken;

    @SerializedName("quickLoginToken")
    public String quickLoginToken;

    @SerializedName("quickLoginTokenExpireTime")
    public long mQuickloginTokenExpireTime;
}
