package account;

import com.google.gson.annotations.SerializedName;
import com.kwai.framework.model.user.UserInfo;

import java.io.Serializable;

/** The server's answer to a login or sign-up: the user logged in and whether it is new to the platform. */
public class LoginResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("isNewThirdPlatformUser")
    public boolean mIsNewThirdPlatformUser;

    @SerializedName("user")
    public UserInfo mUserInfo;
}
