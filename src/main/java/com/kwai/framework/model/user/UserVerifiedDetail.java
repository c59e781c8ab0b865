package com.kwai.framework.model.user;

/** Verification details of a user, stored as JSON by app.converter.UserVerifiedDetailConverter. */
public class UserVerifiedDetail {
    /** The verification badge: 1 orange V, 2 blue V, 3 musician. */
    @com.google.gson.annotations.SerializedName("iconType")
    public int mIconType;
}
