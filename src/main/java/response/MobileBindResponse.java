package response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The answer to binding a mobile number: the masked number now bound. */
public class MobileBindResponse implements Serializable {
    @SerializedName("mobile")
    public String mMobile;

    @SerializedName("mobileCountryCode")
    public String mMobileCountryCode;
}
