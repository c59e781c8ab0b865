/*
 * Holds two flags and two arrays of CDN addresses that Gson fills from the server's keys; a key
 * that is absent leaves its default, false or null.
 */
package com.velbeno.gifshow.photo.download.api.response;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import com.velbeno.gifshow.model.CDNUrl;

/** The server's answer on how a photo may be downloaded. */
public class DownloadPhotoInfoResponse implements Serializable {
    @SerializedName("photoDownloadDeny")
    public boolean mPhotoDownloadDeny;
    @SerializedName("notNeedWaterMark")
    public boolean mNotNeedWaterMark;
    @SerializedName("downloadUrls")
    public CDNUrl[] mDownloadUrls;
    @SerializedName("videoUrls")
    public CDNUrl[] mVideoUrls;
}
