/*
 * Holds the strings, a User list and a CDNUrl array that the Gson adapter and the Parcel wrapper
 * copy field by field; each @SerializedName gives that field's JSON key.
 */
package com.kuaishou.android.model.mix;

import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RankMeta implements Serializable {
    public static final long serialVersionUID = -7749442043721663774L;

    @SerializedName("category")
    public String mCategory;

    @SerializedName("content")
    public String mContent;

    @SerializedName("iconUrls")
    public CDNUrl[] mIconUrls;

    /**
     * The JSON key is "feedId", not "id".
     */
    @SerializedName("feedId")
    public String mId;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("users")
    public List<User> mUsers;
}
