package com.velbeno.gifshow.entity;

import java.io.Serializable;

import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.kuaishou.android.model.mix.FusionInfo;
import com.kwai.framework.model.feed.BaseFeed;

/** A photo or video of the feed. */
public class QPhoto implements Serializable {
    private static final long serialVersionUID = 1L;

    public String mPhotoId;
    public FusionInfo mFusionInfo;
    /** The feed item this photo stands for. */
    public BaseFeed mEntity;

    public FusionInfo getFusionInfo() {
        return mFusionInfo;
    }

    public String getPhotoId() {
        return mPhotoId;
    }

    /** Whether the photo's feed item carries an advertisement. */
    public boolean isAd() {
        return mEntity != null && mEntity.getModel(PhotoAdvertisement.class) != null;
    }
}
