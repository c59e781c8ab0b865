package com.kwai.feature.api.social.kwaitoken.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A share token the server made for a content: the token, the share it names and the text to send with it. */
public class TokenModel implements Serializable {
    @SerializedName("shareToken")
    public String mToken;
    @SerializedName("shareId")
    public String mShareId;
    @SerializedName("shareMessage")
    public String mShareMessage;
}
