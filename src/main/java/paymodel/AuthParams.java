package paymodel;

import com.google.gson.annotations.SerializedName;

/** The signed Alipay authorization parameters the pay server prepares for a bind. */
public class AuthParams {
    @SerializedName("authParamsStr")
    public String mAuthParamsStr;

    public String getAuthParamsStr() {
        return mAuthParamsStr;
    }
}
