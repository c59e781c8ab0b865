package model;

import com.google.gson.annotations.SerializedName;

/** The server's view of a login token awaiting authorization: the app asking and the token's state. */
public class AuthInfoResponse {
    @SerializedName("appName")
    public String mAppName;

    /** "pending" until the user confirms or cancels. */
    @SerializedName("status")
    public String mStatus;
}
