package com.kwai.feature.post.api.feature.bridge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An in-town page share: title, text, link and cover of the page to share. */
public class JsIntownPageShareParams implements Serializable {
    @SerializedName("title")
    public String mTitle;
    @SerializedName("text")
    public String mText;
    @SerializedName("url")
    public String mUrl;
    @SerializedName("coverUrl")
    public String mCoverUrl;
}
