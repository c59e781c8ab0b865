package com.kwai.video.player.mid.manifest.v2;

import com.kwai.video.player.mid.manifest.v2.filter.PhotoInfo;

import com.kwai.video.player.mid.manifest.RepInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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

    /** The representations of the manifest, in server order. */
    @com.google.gson.annotations.SerializedName("representation")
    public List<Representation> mRepresentations;

    public List<RepInterface> getRepList() {
        return mRepresentations == null ? null : new ArrayList<>(mRepresentations);
    }

    public static class Representation implements RepInterface, Serializable {
        @com.google.gson.annotations.SerializedName("id")
        public int mId;
        @com.google.gson.annotations.SerializedName("qualityType")
        public String mQualityType;

        @Override
        public int getId() {
            return mId;
        }

        @Override
        public String getQualityType() {
            return mQualityType;
        }
    }
}
