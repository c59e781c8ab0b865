package wechat;

import com.google.gson.annotations.SerializedName;

/** The answer to a WeChat authorization code: the signed-in user and its token. */
public class WechatAuthResult {

    @SerializedName("user_id")
    public String mUserId;

    @SerializedName("token")
    public String mToken;
}
