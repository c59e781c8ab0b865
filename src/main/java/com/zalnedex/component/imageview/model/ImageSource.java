package com.zalnedex.component.imageview.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One CDN source of a dynamic-UI image view, as the script gives it (copied into a CDNUrl to load). */
public class ImageSource implements Serializable {

    @SerializedName("cdn")
    public String mCdn;

    @SerializedName("url")
    public String mUrl;
}
