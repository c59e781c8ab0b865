package net;

import response.SyncUserInfoResponse;

/** The latest user info synced from the server for this session; null until the first sync. */
public final class UserInfoHolder {
    public static SyncUserInfoResponse sUserInfo;

    private UserInfoHolder() {
    }
}
