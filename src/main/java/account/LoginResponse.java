package account;

import com.google.gson.annotations.SerializedName;
import com.kwai.framework.model.user.UserInfo;
import java.io.Serializable;

/** The account server's answer to a login, sign-up or rebind: the user, the session tokens and what the app should do next. */
public class LoginResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("user")
    public UserInfo mUserInfo;

    @SerializedName("token")
    public String mToken;

    @SerializedName("kuaishou.api_st")
    public String mSecurityToken;

    @SerializedName("passToken")
    public String mPassToken;

    @SerializedName("isNewUser")
    public boolean mIsNewUser;

    @SerializedName("isNewThirdPlatformUser")
    public boolean mIsNewThirdPlatformUser;

    @SerializedName("loginSource")
    public int mLoginSource;

    @SerializedName("mobile")
    public String mMobile;

    @SerializedName("mobileCountryCode")
    public String mMobileCountryCode;

    @SerializedName("verifyTrustDeviceToken")
    public String mVerifyTrustDeviceToken;

    /** The user a device verification (error 1190) is for. */
    @SerializedName("userId")
    public String mUserId;

    @SerializedName("skipUploadContact")
    public boolean mSkipUploadContact;

    @SerializedName("skipFillUserInfo")
    public boolean mSkipFillUserInfo;

    @SerializedName("platformTokenInfo")
    public model.PlatformTokenInfo mPlatformTokenInfo;
}
