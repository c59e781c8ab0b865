package app.user;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

import xe.c_2;

/**
 * Fields map to the annotated JSON keys, so renaming a field keeps the wire format.
 */
public class UserProfile2 implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms compatible when the class changes.
     */
    public static final long serialVersionUID = -5915393135550379559L;
    @c_2("eid")
    public String mEid;
    @c_2("following")
    public boolean mFollowing;
    @c_2("headurl")
    public String mHeadUrl;
    @c_2("headurls")
    public CDNUrl[] mHeadUrls;
    @c_2("user_id")
    public long mUserId;
    @c_2("user_name")
    public String mUserName;
    @c_2("user_sex")
    public String mUserSex;
}
