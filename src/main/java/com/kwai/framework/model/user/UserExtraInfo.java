package com.kwai.framework.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** What the server adds to a recommended user: the reason as plain text and as rich text. */
public class UserExtraInfo implements Serializable {
    @SerializedName("recommendReason")
    public String mRecommendReason;
    @SerializedName("recoTextInfo")
    public RichTextMeta mRecoTextInfo;
}
