/*
 * Serializable user record read from JSON through Gson, with keys such as user_id and headurls set
 * by the annotations.
 */
package app.user;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserProfile2 implements Serializable {
    /**
     * A fixed value, so serialized instances stay readable while the class stays compatible.
     */
    public static final long serialVersionUID = -5915393135550379559L;
    @SerializedName("eid")
    public String mEid;
    @SerializedName("following")
    public boolean mFollowing;
    @SerializedName("headurl")
    public String mHeadUrl;
    @SerializedName("headurls")
    public CDNUrl[] mHeadUrls;
    @SerializedName("user_id")
    public long mUserId;
    @SerializedName("user_name")
    public String mUserName;
    @SerializedName("user_sex")
    public String mUserSex;
}
