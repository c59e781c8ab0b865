package com.kwai.component.photo.detail.slide.cocreate.utils;

import com.kwai.framework.model.user.User;

import java.util.Objects;

/** A user picked for co-creation and the role the user takes; one user stands once, whatever the role. */
public class CoCreateSelectUserInfo {
    public User mUser;
    public int roleType;

    public CoCreateSelectUserInfo(User user, int roleType) {
        this.mUser = user;
        this.roleType = roleType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CoCreateSelectUserInfo && mUser != null && ((CoCreateSelectUserInfo) o).mUser != null
                && Objects.equals(mUser.mId, ((CoCreateSelectUserInfo) o).mUser.mId);
    }

    @Override
    public int hashCode() {
        return mUser == null ? 0 : Objects.hashCode(mUser.mId);
    }
}
