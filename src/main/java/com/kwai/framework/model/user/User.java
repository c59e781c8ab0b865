package com.kwai.framework.model.user;

import java.io.Serializable;

/**
 * A user of the app as the server describes them.
 */
public class User implements Serializable {
    @com.google.gson.annotations.SerializedName(value = "user_id", alternate = "mId")
    public String mId;
    public FollowStatus mFollowStatus;
    /** Whether this user follows the one who views their card. */
    @com.google.gson.annotations.SerializedName("visitorBeFollowed")
    public boolean mVisitorBeFollowed;

    public enum FollowStatus {
        FOLLOWING, FOLLOW_REQUESTING
    }

    public FollowStatus getFollowStatus() {
        return mFollowStatus;
    }

    public boolean isFollowingOrFollowRequesting() {
        return mFollowStatus == FollowStatus.FOLLOWING || mFollowStatus == FollowStatus.FOLLOW_REQUESTING;
    }
}
