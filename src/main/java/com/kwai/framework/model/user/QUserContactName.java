package com.kwai.framework.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The name a user has in the current user's uploaded address book, as the server sends it back. */
public class QUserContactName implements Serializable {
    @SerializedName("name")
    public String mName;
}
