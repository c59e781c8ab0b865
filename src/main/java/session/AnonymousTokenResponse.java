package session;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** A fresh token for a visitor that is not logged in. */
public class AnonymousTokenResponse implements Serializable {
    @SerializedName("kuaishou.api.visitor_st")
    public String mVisitorToken;

    @SerializedName("expireTime")
    public long mExpireTime;

    /** When the server wants the token refreshed, in seconds. */
    @SerializedName("refreshTime")
    public long mRefreshTime;

    @SerializedName("security")
    public String mSecurity;

    @SerializedName("userId")
    public String mUserId;

    /** How often the next refresh may be retried. */
    @SerializedName("retryTimes")
    public int mRetryTimes;
}
