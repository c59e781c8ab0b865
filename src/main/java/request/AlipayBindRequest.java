/*
 * RequestMessage.toJson sends these fields under their SerializedName keys. newBuilder wraps a new
 * empty instance, and the builder's build hands back that same object.
 */
package request;

import com.google.gson.annotations.SerializedName;

/** Binds the Alipay account the user just authorized as the withdraw account. */
public class AlipayBindRequest extends RequestMessage {
    @SerializedName("openId")
    public String openId;
    @SerializedName("authCode")
    public String authCode;
    @SerializedName("userId")
    public String userId;
    /**
     * seqId, clientTimestamp and visitorId have no setters here, so they stay 0 unless assigned
     * directly.
     */
    @SerializedName("seqId")
    public long seqId;
    @SerializedName("clientTimestamp")
    public long clientTimestamp;
    @SerializedName("visitorId")
    public long visitorId;

    public static Builder newBuilder() {
        return new Builder(new AlipayBindRequest());
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
