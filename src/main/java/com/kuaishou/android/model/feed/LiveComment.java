/*
 * A live comment holding its author and text, exposed through CommentModel, with the author's head
 * URL serving as its icon.
 */
package com.kuaishou.android.model.feed;

import com.kwai.framework.model.user.UserInfo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import model.CommentModel;

public class LiveComment implements Serializable, CommentModel {
    public static final long serialVersionUID = -6922514800491465115L;

    @SerializedName("userInfo")
    public UserInfo mUserInfo;
    @SerializedName("content")
    public String mContent;

    @Override
    public String getContent() {
        return mContent;
    }

    @Override
    public String getIconUrl() {
        // Without user info there is no icon, so null is returned instead of dereferencing
        // mUserInfo.
        return mUserInfo == null ? null : mUserInfo.mHeadUrl;
    }

    @Override
    public int getType() {
        // Every LiveComment reports the same constant type, 1.
        return 1;
    }

    @Override
    public String getColor() {
        return null;
    }
}
