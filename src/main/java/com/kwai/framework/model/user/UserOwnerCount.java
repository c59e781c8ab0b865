package com.kwai.framework.model.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/** A user's counts: fans and followed users. */
public class UserOwnerCount implements Serializable {
    @SerializedName("fan")
    public int mFan;

    @SerializedName("follow")
    public int mFollow;
}
