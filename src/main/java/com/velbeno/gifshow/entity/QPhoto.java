package com.velbeno.gifshow.entity;

import java.io.Serializable;

import com.kuaishou.android.model.mix.FusionInfo;

/** A photo or video of the feed. */
public class QPhoto implements Serializable {
    private static final long serialVersionUID = 1L;

    public String mPhotoId;
    public FusionInfo mFusionInfo;

    public FusionInfo getFusionInfo() {
        return mFusionInfo;
    }

    public String getPhotoId() {
        return mPhotoId;
    }
}
