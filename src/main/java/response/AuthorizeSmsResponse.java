package response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The grant handed to a third-party app after a login by SMS code. */
public class AuthorizeSmsResponse implements Serializable {
    @SerializedName("code")
    public String mCode;

    @SerializedName("state")
    public String mState;
}
