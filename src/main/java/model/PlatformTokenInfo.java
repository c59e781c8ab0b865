package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The third-party platform identity the account server returns when that login must first bind a phone. */
public class PlatformTokenInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("platformId")
    public String mPlatformId;

    @SerializedName("platformUserId")
    public String mPlatformUserId;

    @SerializedName("authToken")
    public String mAuthToken;

    @SerializedName("identityToken")
    public String mIdentityToken;
}
