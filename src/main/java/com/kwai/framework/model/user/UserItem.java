package com.kwai.framework.model.user;

/** One row of a user list: the user and the row's view type (12 a header, 13/14 user rows below it). */
public class UserItem {
    public User mUser;
    public int mViewType;
}
