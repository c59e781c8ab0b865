package com.kwai.user.base.chat.target.bean;

/**
 * A user that the current user follows, with the time the follow was stored.
 */
public class FollowUser {
    public String mUserId;
    public long mFollowTime;

    public FollowUser() {
    }

    public FollowUser(String userId, long followTime) {
        this.mUserId = userId;
        this.mFollowTime = followTime;
    }
}
