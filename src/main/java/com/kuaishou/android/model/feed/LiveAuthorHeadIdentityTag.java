/*
 * Holds a live author identity tag, made up of a title string and its icon URLs, for Java
 * serialization, Gson and the Parcel wrapper.
 */
package com.kuaishou.android.model.feed;

import androidx.annotation.Keep;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@Keep
public class LiveAuthorHeadIdentityTag implements Serializable {
    public static final long serialVersionUID = -6922514800498295115L;

    @SerializedName("iconUrls")
    public CDNUrl[] mIconUrls;
    @SerializedName("text")
    public String mTitle;
}
