package com.kwai.framework.model.user;

/** Profile page data of a user, stored as JSON by app.converter.ProfilePageInfoConverter. */
public class ProfilePageInfo {
}
