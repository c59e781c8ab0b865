package wechat;

import com.google.gson.annotations.SerializedName;

/** WeChat's answer to an OAuth access-token request: the token pair, its lifetime, the user's open id and the granted scope. */
public class WechatAuthResponse {
    @SerializedName("access_token")
    public String mAccessToken;

    @SerializedName("expires_in")
    public long mExpiresIn;

    @SerializedName("refresh_token")
    public String mRefreshToken;

    @SerializedName("openid")
    public String mOpenId;

    @SerializedName("scope")
    public String mScope;
}
