package response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The grant handed back to a third-party app after the user agreed. */
public class AuthorizeResponse implements Serializable {
    @SerializedName("code")
    public String mCode;

    @SerializedName("state")
    public String mState;

    @SerializedName("redirectUri")
    public String mRedirectUri;
}
