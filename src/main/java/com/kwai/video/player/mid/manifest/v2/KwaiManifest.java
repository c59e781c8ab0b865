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
}
