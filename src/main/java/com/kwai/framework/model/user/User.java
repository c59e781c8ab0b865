package com.kwai.framework.model.user;

import java.io.Serializable;

/**
 * A user of the app as the server describes them.
 */
public class User implements Serializable {
    @com.google.gson.annotations.SerializedName(value = "user_id", alternate = "mId")
    public String mId;
    public FollowStatus mFollowStatus;
    @com.google.gson.annotations.SerializedName("user_name")
    public String mName;
    @com.google.gson.annotations.SerializedName("user_sex")
    public String mSex;
    @com.google.gson.annotations.SerializedName("isFriend")
    public boolean mFriend;
    @com.google.gson.annotations.SerializedName("visitorBeFollowed")
    public boolean mVisitorBeFollowed;
    @com.google.gson.annotations.SerializedName("isHiddenUser")
    public boolean mIsHiddenUser;
    /** Id of the reason text shown with a recommended user, sent back with a follow. */
    @com.google.gson.annotations.SerializedName("followActionReasonTextId")
    public String mFollowActionReasonTextId;
    /** Whether the profile may be opened even for a hidden user. */
    @com.google.gson.annotations.SerializedName("enableGoToProfile")
    public boolean mEnableGoToProfile;
    @com.google.gson.annotations.SerializedName("isFavorited")
    public boolean mFavorited;
    /** Avatar image URL. */
    @com.google.gson.annotations.SerializedName("headurl")
    public String mHeadUrl;
    /** The avatar's address and its CDN copies. */
    public String mAvatar;
    public com.velbeno.gifshow.model.CDNUrl[] mAvatars;
    /** Whether the user keeps the default avatar. */
    public boolean mIsDefaultHead;
    /** Whether the account is banned. */
    public boolean isBanned;
    /** The user's fan and follow counts. */
    public UserOwnerCount mOwnerCount;
    /** Avatar image on several CDNs, first preferred. */
    @com.google.gson.annotations.SerializedName("headurls")
    public com.velbeno.gifshow.model.CDNUrl[] mHeadUrls;
    @com.google.gson.annotations.SerializedName("verifiedDetail")
    public UserVerifiedDetail mVerifiedDetail;
    /** The user's name from a third party (the address book or an open platform), when known. */
    public transient String mThirdPartyName;
    /** The user's name on the open platform the current user came from. */
    @com.google.gson.annotations.SerializedName("open_username")
    public String mOpenUserName;
    /** How the user is known to the current user; 1 is an address-book contact. */
    @com.google.gson.annotations.SerializedName("relationType")
    public int mType;
    @com.google.gson.annotations.SerializedName("contactName")
    public QUserContactName mContactName;
    /** Position of the user in a recommended-users list; -1 until the list numbers it. */
    public transient int mPosition = -1;

    public enum FollowStatus {
        FOLLOWING, FOLLOW_REQUESTING
    }

    public FollowStatus getFollowStatus() {
        return mFollowStatus;
    }

    public boolean isFollowingOrFollowRequesting() {
        return mFollowStatus == FollowStatus.FOLLOWING || mFollowStatus == FollowStatus.FOLLOW_REQUESTING;
    }

    public User() {
    }

    /** A user known by id, name, sex and avatar; head URLs (CDN list) may be null. */
    public User(String id, String name, String sex, String headUrl, com.velbeno.gifshow.model.CDNUrl[] headUrls) {
        mId = id;
        mName = name;
        mSex = sex;
        mHeadUrl = headUrl;
        mHeadUrls = headUrls;
    }

    /** The @-mention of this user: "@name(id)". */
    public String getAtIdWithAt() {
        return "@" + mName + "(" + mId + ")";
    }

    public String getId() {
        return mId;
    }

    public String getThirdPartyName() {
        return mThirdPartyName;
    }

    public String getName() {
        return mName;
    }

    public String getSex() {
        return mSex;
    }

    public boolean isFriend() {
        return mFriend;
    }

    public boolean getFavorited() {
        return mFavorited;
    }

    /** Two users are the same user when their ids are. */
    @Override
    public boolean equals(Object other) {
        return other instanceof User && java.util.Objects.equals(mId, ((User) other).mId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(mId);
    }
}
