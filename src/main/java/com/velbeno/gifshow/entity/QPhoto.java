package com.velbeno.gifshow.entity;

import java.io.Serializable;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kuaishou.android.model.mix.FusionInfo;
import com.kuaishou.android.model.mix.PlcEntryStyleInfo;
import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.kwai.framework.model.feed.BaseFeed;

/** A photo or video of the feed. */
public class QPhoto implements Serializable {
    private static final long serialVersionUID = 1L;

    public String mPhotoId;
    public FusionInfo mFusionInfo;
    /** How the item's commerce (PLC) entry is shown; null when it has none. */
    public PlcEntryStyleInfo mPlcEntryStyleInfo;
    /** The feed this item wraps. */
    public BaseFeed mEntity;

    public FusionInfo getFusionInfo() {
        return mFusionInfo;
    }

    public String getPhotoId() {
        return mPhotoId;
    }

    public PlcEntryStyleInfo getPlcEntryStyleInfo() {
        return mPlcEntryStyleInfo;
    }

    /** Whether this item is a live stream rather than a photo or video. */
    public boolean isLiveStream() {
        return mEntity instanceof LiveStreamFeed;
    }

    /** Whether the photo's feed item carries an advertisement. */
    public boolean isAd() {
        return mEntity != null && mEntity.getModel(PhotoAdvertisement.class) != null;
    }

    /** An article (text and pictures) rather than a video: its entity carries an "articleMeta" part. */
    public boolean isArticle() {
        return mEntity != null && mEntity.getPartData("articleMeta") != null;
    }
}
