package com.kuaishou.android.model.mix;

import java.io.Serializable;

/** The common meta of a feed item, read and written as a model container. */
public class CommonMeta implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The feed item's id. */
    @com.google.gson.annotations.SerializedName("id")
    public String mId;
    public int mWidth;
    public int mHeight;
    public String mColor;
    @com.google.gson.annotations.SerializedName("distance")
    public com.kwai.framework.model.common.Distance mDistance;
    /** Filled locally: the distance as shown, the network and free-data type at processing time. */
    public String mLocationDistanceStr;
    public String mCurrentNetwork;
    public int mCurrentCalveLioType;

    /** The server's type code of the item (see PhotoType.fromInt). */
    @com.google.gson.annotations.SerializedName("type")
    public int mType;
    @com.google.gson.annotations.SerializedName("feedStreamType")
    public int mFeedStreamType;
    @com.google.gson.annotations.SerializedName("isBackgroundPlayPhoto")
    public boolean mIsBackgroundPlayPhoto;
    @com.google.gson.annotations.SerializedName("deduplication")
    public boolean mDeduplication;
    public boolean mIsCloseLive;
    public int mCurrentPosition;
    /** The item's index in its list. */
    public int mPosition;
    public int mDirection;
    @com.google.gson.annotations.SerializedName("predictWatchTime")
    public long mPredictWatchTime;
    @com.google.gson.annotations.SerializedName("llsid")
    public String mListLoadSequenceID;
    @com.google.gson.annotations.SerializedName("serverExpTag")
    public String mServerExpTag;
    @com.google.gson.annotations.SerializedName("exp_tag")
    public String mExpTag;
    @com.google.gson.annotations.SerializedName("feedLogCtx")
    public com.velbeno.gifshow.log.model.FeedLogCtx mFeedLogCtx;
    @com.google.gson.annotations.SerializedName("reportContext")
    public String mReportContext;
    @com.google.gson.annotations.SerializedName("realActionSubBizTag")
    public String mRealActionSubBizTag;
    @com.google.gson.annotations.SerializedName("caption")
    public String mCaption;
    @com.google.gson.annotations.SerializedName("captionToComment")
    public String mCaptionToComment;
    /** The source the item was loaded from; part of its feed key. */
    public String mSource;
    /** The search session the item was found in, when it came from a search. */
    @com.google.gson.annotations.SerializedName("searchSessionId")
    public String mSearchSessionId;
    public RankFeatures mRankFeatures;
    /** The recommendation label shown on the item. */
    @com.google.gson.annotations.SerializedName("recoLabel")
    public String recoLabel;
    /** Server parameter passed back unchanged with the item's follow-up requests (comment pages). */
    @com.google.gson.annotations.SerializedName("transparentParam")
    public String mTransparentParam;
    /** When the list holding the item was last pulled down to refresh. */
    public long mPullDownRefreshTime;

    /** The client's rank features of an item: a value and a flag. */
    public static class RankFeatures implements Serializable {
        public long value;
        public boolean flag;
    }

    /** The rank features, made on first use. */
    public RankFeatures getRankFeatures() {
        if (mRankFeatures == null) {
            mRankFeatures = new RankFeatures();
        }
        return mRankFeatures;
    }
}
