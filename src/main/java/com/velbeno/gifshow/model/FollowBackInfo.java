/*
 * Holds the four text fields of a follow-back prompt, mapped to JSON by the serialized names and
 * parcelled in this field order by its Parcelable wrapper.
 */
package com.velbeno.gifshow.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class FollowBackInfo implements Serializable {

	@SerializedName("title")
    public String mTitle;

	@SerializedName("userName")
    public String mUserName;

	@SerializedName("linkUrl")
    public String mLinkUrl;

	@SerializedName("subTitle")
    public String mSubTitle;
}
