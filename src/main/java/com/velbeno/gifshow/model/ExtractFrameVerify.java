package com.velbeno.gifshow.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Frame-extraction check of a photo: whether to extract, at what quality, the photo size and the
 * most frames to take.
 */
public class ExtractFrameVerify implements Serializable {

    @SerializedName("needExtract")
    public int mNeedExtract;

    @SerializedName("quality")
    public float mQuality;

    @SerializedName("width")
    public String mPhotoWidth;

    @SerializedName("height")
    public String mPhotoHeight;

    @SerializedName("maxFrameNum")
    public int mMaxFragmeNum;
}
