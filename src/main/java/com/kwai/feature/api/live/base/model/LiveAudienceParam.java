/*
 * Holds the values an audience live room is opened with, as plain public fields with no logic. The
 * nested Builder repeats the same 31 values, with the same types and in the same order, under
 * names without the m prefix. It has no build method, so nothing here moves values from a Builder
 * into a param. Unset fields keep Java defaults: null for strings and objects, 0 for the ints and
 * the long, and false for the booleans.
 */
package com.kwai.feature.api.live.base.model;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.velbeno.gifshow.entity.QPreInfo;

import java.io.Serializable;

import search.SearchParams;

/**
 * What the audience side of a live room is opened with.
 */
public class LiveAudienceParam implements Serializable {
    /**
     * Each field pairs by name with one Builder field, so a value added or renamed here needs the
     * same change in the Builder for the two lists to stay aligned.
     */
    public String mPushArrowRedPacketId;
    public LiveStreamFeed mPhoto;
    public long mStartActivityTime;
    public QPreInfo mPreInfo;
    public int mIndexInAdapter;
    public int mLiveStreamStartPlaySourceForEnterPrompt;
    public String mFormerH5Page;
    public String mFormerH5PageSource;
    public String mLiveSourceUrl;
    public String mInternalJumpSchema;
    public int mLiveSourceType;
    public int mLiveStreamContentType;
    public String mLiveStreamId;
    public boolean mShouldForceCreateLivePlayer;
    public String mServerExpTag;
    public String mRecommendReason;
    /**
     * Starts false, so a param built without setting it carries false.
     */
    public boolean mIsAutoPlay;
    public boolean mNeedApiDowngrade;
    public int mLiveStartPlayEvent;
    public String mUserStatusRequestExtraInfo;
    public boolean mIsFromShare;
    public String mPassThruParamExtraInfo;
    public SearchParams mSearchParams;
    public String mLivePrivateAuthToken;
    public String mLivePrivateAutoCheckParams;
    public boolean mShouldAttachFragmentForLivePrivate;
    public String mLiveDiversionReportParam;
    public String mLiveFlowDiversionRepostParams;
    public String mLiveAdNeoMerchantParam;
    public String mLiveBusinessParams;
    public int mLiveSlideSourceModeType;

    /** The values a caller sets before the param is built; the builder's callers copy them over. */
    public static class Builder {
        /**
         * Same name as the param's field minus the m prefix and the same type, so copying across
         * is one plain assignment per field.
         */
        public String pushArrowRedPacketId;
        public LiveStreamFeed photo;
        public long startActivityTime;
        public QPreInfo preInfo;
        public int indexInAdapter;
        public int liveStreamStartPlaySourceForEnterPrompt;
        public String formerH5Page;
        public String formerH5PageSource;
        public String liveSourceUrl;
        public String internalJumpSchema;
        public int liveSourceType;
        public int liveStreamContentType;
        public String liveStreamId;
        public boolean shouldForceCreateLivePlayer;
        public String serverExpTag;
        public String recommendReason;
        /**
         * Defaults to false, like its twin mIsAutoPlay.
         */
        public boolean isAutoPlay;
        public boolean needApiDowngrade;
        public int liveStartPlayEvent;
        public String userStatusRequestExtraInfo;
        public boolean isFromShare;
        public String passThruParamExtraInfo;
        public SearchParams searchParams;
        public String livePrivateAuthToken;
        public String livePrivateAutoCheckParams;
        public boolean shouldAttachFragmentForLivePrivate;
        public String liveDiversionReportParam;
        public String liveFlowDiversionRepostParams;
        public String liveAdNeoMerchantParam;
        public String liveBusinessParams;
        public int liveSlideSourceModeType;
    }
}
