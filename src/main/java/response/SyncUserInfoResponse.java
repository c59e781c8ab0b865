package response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The user's profile as the server holds it now. */
public class SyncUserInfoResponse implements Serializable {
    @SerializedName("user")
    public com.kwai.framework.model.user.UserInfo mUserInfo;
}
