package com.kwai.framework.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The public profile of a user. */
public class UserInfo implements Serializable {

    @SerializedName("headurl")
    public String mHeadUrl;

    @SerializedName("user_id")
    public String mId;

    @SerializedName("user_name")
    public String mName;

    @SerializedName("headurls")
    public com.velbeno.gifshow.model.CDNUrl[] mHeadUrls;

    /** The public profile of the user: id, name and avatar; null for no user. */
    public static UserInfo convertFromQUser(User user) {
        if (user == null) {
            return null;
        }
        UserInfo info = new UserInfo();
        info.mId = user.getId();
        info.mName = user.getName();
        info.mHeadUrl = user.mHeadUrl;
        return info;
    }
}
