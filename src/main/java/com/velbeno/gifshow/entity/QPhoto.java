package com.velbeno.gifshow.entity;

import java.io.Serializable;

import com.kuaishou.android.model.mix.FusionInfo;

import entities.PhotoEntity;

/** A photo or video of the feed. */
public class QPhoto implements Serializable {
    private static final long serialVersionUID = 1L;

    public String mPhotoId;
    public FusionInfo mFusionInfo;
    /** The feed entity behind the photo; null for a photo known by id only. */
    public PhotoEntity mEntity;

    public FusionInfo getFusionInfo() {
        return mFusionInfo;
    }

    public String getPhotoId() {
        return mPhotoId;
    }

    /** An article (text and pictures) rather than a video: its entity carries an "articleMeta" part. */
    public boolean isArticle() {
        return mEntity != null && mEntity.getPartData("articleMeta") != null;
    }
}
