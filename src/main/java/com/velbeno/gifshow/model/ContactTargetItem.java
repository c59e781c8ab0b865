package com.velbeno.gifshow.model;

import com.kwai.framework.model.user.User;

/** One user picked in the contact (user select) screen. */
public class ContactTargetItem {
    public User mUser;
}
