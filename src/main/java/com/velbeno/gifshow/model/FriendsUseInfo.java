/*
 * Describes how many friends used something, with a default title and avatar URLs. The URLs are
 * read from the JSON key "headUrls" into mAvatarUrlList.
 */
package com.velbeno.gifshow.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FriendsUseInfo implements Serializable, Cloneable {

	/**
	 * Fixed so Java serialisation compatibility does not depend on the class shape.
	 */
	public static final long serialVersionUID = 2702496913742435399L;

	@SerializedName("useCount")
    public int mUseCount;

	@SerializedName("defaultTitle")
    public String mDefaultTitle;

	@SerializedName("headUrls")
    public List<String> mAvatarUrlList;

	/**
	 * Returns the field as stored, with no defaulting or checks.
	 */
	public int getUseCount() {
		return mUseCount;
	}
}
