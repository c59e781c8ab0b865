package response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** What a third-party app asks to be granted: its name and icon and the scopes. */
public class AuthInfoResponse implements Serializable {
    @SerializedName("appName")
    public String mAppName;

    @SerializedName("appIcon")
    public String mAppIcon;

    @SerializedName("scopes")
    public java.util.List<String> mScopes;

    @SerializedName("confirmToken")
    public String mConfirmToken;
}
