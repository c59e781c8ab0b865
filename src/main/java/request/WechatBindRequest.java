package request;

import com.google.gson.annotations.SerializedName;

/** Binds the user's signed-in WeChat account, by its open id and tokens, as the withdraw account. */
public class WechatBindRequest extends RequestMessage {
    @SerializedName("openId")
    public String openId;
    @SerializedName("accessToken")
    public String accessToken;
    @SerializedName("refreshToken")
    public String refreshToken;
    @SerializedName("seqId")
    public long seqId;
    @SerializedName("clientTimestamp")
    public long clientTimestamp;
    @SerializedName("visitorId")
    public long visitorId;

    public static Builder newBuilder() {
        return new Builder(new WechatBindRequest());
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
