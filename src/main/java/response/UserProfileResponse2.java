/*
 * Profile answer read by Gson: the user's UserInfo under the key userProfile plus contact fields.
 * mobile and phone are separate keys, each left null when absent.
 */
package response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The user's own profile. */
public class UserProfileResponse2 implements Serializable {
    @SerializedName("userProfile")
    public com.kwai.framework.model.user.UserInfo mUserInfo;

    @SerializedName("email")
    public String mEmail;

    @SerializedName("mobile")
    public String mMobile;

    @SerializedName("mobileCountryCode")
    public String mMobileCountryCode;

    @SerializedName("phone")
    public String mPhone;
}
