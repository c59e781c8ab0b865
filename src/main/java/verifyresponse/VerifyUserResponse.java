package verifyresponse;

import com.google.gson.annotations.SerializedName;

/** Server answer asking to verify the device before login (error 1190): the phone to verify and the token. */
public class VerifyUserResponse {
    @SerializedName("mobile")
    public String mMobile;

    @SerializedName("mobileCountryCode")
    public String mMobileCountryCode;

    @SerializedName("verifyTrustDeviceToken")
    public String mVerifyTrustDeviceToken;

    @SerializedName("userId")
    public String mUserId;
}
