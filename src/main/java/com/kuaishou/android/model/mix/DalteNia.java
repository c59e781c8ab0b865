package com.kuaishou.android.model.mix;

import java.io.Serializable;

/** The commerce entry of a feed item. */
public class DalteNia implements Serializable {
    /** The state of the post task that is uploading this item; null when none is. */
    public transient com.velbeno.gifshow.postwork.PostStatus mPostWorkStatus;


    public PlcEntryStyleInfo mPlcEntryStyleInfo;
    public int mLikeCount;
    /** Whether the user has rewarded the photo (see DalteNiaUtils). */
    public boolean mRewardLiked;
    @com.google.gson.annotations.SerializedName("comment_count")
    public int mCommentCount;
    /** The author has turned comments off for this photo. */
    @com.google.gson.annotations.SerializedName("comment_disabled")
    public boolean mCommentDisabled;

    public int getLikeCount() {
        return mLikeCount;
    }

    /** Where the item was shown (position tag of the show log). */
    public String mShowPos;
    /** Whether the item was read from the local cache. */
    public boolean isFromCache;
    public boolean mDisableLikeAnimations;
    public boolean mIsPauseStatus;
    public ShareToFollowModel mShareToFollowModel;
    public com.kwai.components.feedmodel.feed.KaraokeModel.KaraokeInfo mKaraokeInfo;

    public com.kwai.components.feedmodel.feed.KaraokeModel.KaraokeInfo getKaraokeInfo() {
        return mKaraokeInfo;
    }

    /** The hyper tag of the item, with the comment ids it points at. */
    public HyperTag mHyperTag;

    /** Extra values kept with the item, such as its cached download info. */
    public com.kwai.framework.model.ExtendableModelMap mExtraMap = new com.kwai.framework.model.ExtendableModelMap();

    /** The magic faces (effects) the photo was shot with. */
    @com.google.gson.annotations.SerializedName("magicFaces")
    public java.util.List<com.velbeno.gifshow.model.SimpleMagicFace> mMagicFaces;
    @com.google.gson.annotations.SerializedName("music")
    public com.kuaishou.android.model.music.Music mMusic;
    @com.google.gson.annotations.SerializedName("sameFrameInfo")
    public SameFrameInfo mSameFrameInfo;
    @com.google.gson.annotations.SerializedName("flashPhotoTemplate")
    public flashphoto.FlashPhotoTemplate mFlashPhotoTemplate;
    /** Whether the user info may stay written into the transcoded video. */
    @com.google.gson.annotations.SerializedName("disableTranscodeHiddenUserInfo")
    public boolean mDisableTranscodeHiddenUserInfo;

    /** Answers the items' flag and count in their place; installed once at start-up. */
    private static volatile listener.InstallListener interceptor;

    public static void setInterceptor(listener.InstallListener installListener) {
        interceptor = installListener;
    }

    /** The share sub-biz a mock feed share is made under. */
    public String mMockFeedShareSubBiz;

    public void setMockFeedShareSubBiz(String mockFeedShareSubBiz) {
        mMockFeedShareSubBiz = mockFeedShareSubBiz;
    }
}
