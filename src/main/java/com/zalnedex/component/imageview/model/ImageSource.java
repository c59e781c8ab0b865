package com.zalnedex.component.imageview.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One CDN source of a dynamic-UI image view, as the script gives it (copied into a CDNUrl to load). */
public class ImageSource implements Serializable {

    @SerializedName("cdn")
    public String mCdn;

    @SerializedName("url")
    public String mUrl;
    @SerializedName("ip")
    public String mIp;
    @SerializedName("urlPattern")
    public String mUrlPattern;
    @SerializedName("isFreeTrafficCdn")
    public boolean mIsCalveLioCdn;
    @SerializedName("feature")
    public String mFeature;
    @SerializedName("urlType")
    public int mUrlType;
    @SerializedName("pushCdn")
    public boolean mPushCdn;
    @SerializedName("headers")
    public java.util.Map<String, String> mHeaders;

    public String getIp() {
        return mIp;
    }

    public String getUrlPattern() {
        return mUrlPattern;
    }
}
