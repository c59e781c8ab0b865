package com.kwai.video.player.mid.manifest.v2;

import com.kwai.video.player.mid.manifest.v2.filter.PhotoInfo;

import java.io.Serializable;

/** The media manifest of a video: its representations, and the photo they belong to. */
public class KwaiManifest implements Serializable {

    public PhotoInfo photoInfo;

    public void setPhotoInfo(PhotoInfo photoInfo) {
        this.photoInfo = photoInfo;
    }

    /** Non-zero for a stereo (3D/VR) video. */
    public int mStereoType;
    /** 1: HLS, 2: a manifest of several representations. */
    @com.google.gson.annotations.SerializedName("businessType")
    public int mBusinessType;
    /** 1: a video stream. */
    @com.google.gson.annotations.SerializedName("mediaType")
    public int mMediaType;
}
