package com.kwai.framework.model.user;

import java.io.Serializable;

/**
 * A user of the app as the server describes them.
 */
public class User implements Serializable {
    @com.google.gson.annotations.SerializedName(value = "user_id", alternate = "mId")
    public String mId;
    public FollowStatus mFollowStatus;

    public enum FollowStatus {
        FOLLOWING, FOLLOW_REQUESTING
    }

    public boolean isFollowingOrFollowRequesting() {
        return mFollowStatus == FollowStatus.FOLLOWING || mFollowStatus == FollowStatus.FOLLOW_REQUESTING;
    }
}
