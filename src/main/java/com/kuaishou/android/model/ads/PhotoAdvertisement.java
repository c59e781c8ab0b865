package com.kuaishou.android.model.ads;

import com.google.gson.annotations.SerializedName;
import com.kuaishou.android.model.mix.VideoQualityInfo;
import com.kuaishou.android.model.merchant.MerchantEnhanceDisplay;
import com.kwai.framework.model.ExtendableModelMap;
import com.velbeno.gifshow.model.CDNUrl;

import exposure.LocalAdExposure;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The advertisement of an ad feed item. */
public class PhotoAdvertisement implements Serializable {

    /** The group the ad was delivered through. */
    public enum AdGroup {
        UNKNOWN, DSP, DSP_NATURE, AD_DSP_SOFT, THIRD_PLATFORM, GR, FANS_TOP, FANS_TOP_MERCHANT, ALI_DONG_FENG,
        AD_SOCIAL, AD_SOCIAL_MERCHANT, AD_SOCIAL_CPS_MERCHANT, AD_MERCHANT
    }

    /** The brand shown with a search ad. */
    public static class SearchBrandInfo implements Serializable {
    }

    /** The goods a live ad shows. */
    public static class LiveGoodsInfo implements Serializable {
    }

    /** One tracking link of the ad. */
    public static class Track implements Serializable {
    }

    /** The video a pop-show (magic video) ad plays. */
    public static class PopShowVideoInfo implements Serializable {
    }

    /** How the ad label is drawn. */
    public enum AdLabelType {
        TRANSPARENT_BACKGROUND, SOLID_BACKGROUND
    }

    /** The flame mark of a fans-top (promoted) photo in the feed. */
    public enum FansTopFeedFlameType {
        ORIGINAL, FLAME_ONLY, FLAME_WITH_MESSAGE, FLAME_ON_COVER_IMAGE, NONE
    }

    /** The flame mark of a fans-top (promoted) photo on its detail page. */
    public enum FansTopDetailPageFlameType {
        ORIGINAL, FLAME_ONLY, FLAME_WITH_MESSAGE, NONE
    }

    /** The mini game an ad lets the user try. */
    public static class TryGameInfo implements Serializable {
        @SerializedName("playType")
        public int mPlayType;
        @SerializedName("gameInfo")
        public String mGameInfo;
    }

    /** A tracking action: its type and the URL to call. */
    public static class TrackStringAction implements Serializable {
        @SerializedName("type")
        public String mType;
        @SerializedName("url")
        public String mUrl;
    }

    /** The transition video played when the ad opens. */
    public static class TransitionInfo implements Serializable {
        @SerializedName("videoUrl")
        public String mVideoUrl;
        @SerializedName("width")
        public int mWidth;
        @SerializedName("height")
        public int mHeight;
        @SerializedName("durationMs")
        public int mDurationMs;
    }

    /** One sub link of an ad card. */
    public static class ChildLink implements Serializable {
        @SerializedName("title")
        public String mTitle;
        @SerializedName("subTitle")
        public String mSubtitle;
        @SerializedName("imgUrl")
        public String mImgUrl;
        @SerializedName("linkUrl")
        public String mLinkUrl;
        @SerializedName("deepLinkUrl")
        public String mDeepLinkUrl;
    }

    /** The sub links of an ad card. */
    public static class ChildLinkConfig implements Serializable {
        @SerializedName("childLinks")
        public List<ChildLink> mChildLinks;
    }

    /** Text shown folded to a number of lines. */
    public static class CollapsedTextData implements Serializable {
        @SerializedName("content")
        public String mContent;
        @SerializedName("minLineCount")
        public int mMinLineCount;
    }

    /** The banner template of the profile page bottom. */
    public static class ProfileBottomBannerInfo implements Serializable {
        @SerializedName("templateId")
        public String mTemplateId;
    }

    /** The banner template of the profile detail. */
    public static class ProfileDetailBannerInfo implements Serializable {
        @SerializedName("templateId")
        public String mTemplateId;
    }

    /** The banner template of a profile section. */
    public static class ProfileSectionBannerInfo implements Serializable {
        @SerializedName("templateId")
        public String mTemplateId;
    }

    /** The ad's own cover: its size and CDN URLs. */
    public static class AdCover implements Serializable {
        @SerializedName("coverUrls")
        public CDNUrl[] mCoverUrls;
        @SerializedName("width")
        public int mWidth;
        @SerializedName("height")
        public int mHeight;
    }

    /** Words shown after a click on the ad. */
    public static class ClickAfterWords implements Serializable {
        @SerializedName("wordsTitle")
        public String mWordsTitle;
        @SerializedName("words")
        public List<String> mWords;
    }

    /** Input hint of a form ad: the placeholder and the click text. */
    public static class HintMapping implements Serializable {
        @SerializedName("placeholder")
        public String mPlaceholder;
        @SerializedName("click")
        public String mClick;
    }

    /** The privacy link of a half-screen landing page. */
    public static class HalfPrivacyLink implements Serializable {
        @SerializedName("linkText")
        public String mLinkText;
        @SerializedName("linkUrl")
        public String mLinkUrl;
    }

    /** A product an ad shows. */
    public static class Product implements Serializable {
        @SerializedName("productId")
        public String productId;
        @SerializedName("title")
        public String title;
        @SerializedName("pricePrefix")
        public String pricePrefix;
        @SerializedName("price")
        public String price;
        @SerializedName("imgUrl")
        public String imgUrl;
        @SerializedName("linkUrl")
        public String linkUrl;
        @SerializedName("tag")
        public String tag;
    }

    /** The action bar shown over a TVC (brand video) ad. */
    public static class TVCActionBarInfo implements Serializable {
    }

    /** A TVC (brand video) ad: its video, action bar, transition and the live stream it leads to. */
    public static class TvcInfo implements Serializable {
        @SerializedName("url")
        public String mUrl;
        @SerializedName("actionBarInfo")
        public TVCActionBarInfo mActionBarInfo;
        @SerializedName("transitionInfo")
        public TransitionInfo mTransitionInfo;
        @SerializedName("liveStreamId")
        public String mLiveStreamId;
        @SerializedName("sourceDescription")
        public String mSourceDescription;
    }

    /** The follow-up ad offered after an inspire (reward) action. */
    public static class SecondNeoInfo implements Serializable {
    }

    /** An inspire (reward) ad action: award, action bar, fake comments and timing. */
    public static class InspireAction implements Serializable {
        @SerializedName("secondNeoInfo")
        public SecondNeoInfo mSecondNeoInfo;
        @SerializedName("fakeComment")
        public List<String> mFakeComment;
        @SerializedName("awardType")
        public String mAwardType;
        @SerializedName("actionBar")
        public String mActionBar;
        @SerializedName("fakeCommentUrl")
        public String mFakeCommentUrl;
        @SerializedName("minActionTimeMs")
        public int mMinActionTimeMs;
        @SerializedName("pecType")
        public int mPecType;
        @SerializedName("pecStyle")
        public int mPecStyle;
        @SerializedName("activeAppRewardValue")
        public int mActiveAppRewardValue;
    }

    /** One label of a half landing page's header. */
    public static class HalfLandingHeaderLabel implements Serializable {
    }

    /** The header of a half landing page: icon, title, description, button and labels. */
    public static class HeaderData implements Serializable {
        @SerializedName("iconUrl")
        public String mIconUrl;
        @SerializedName("title")
        public String mTitle;
        @SerializedName("desc")
        public String mDesc;
        @SerializedName("buttonText")
        public String mButtonText;
        @SerializedName("tags")
        public List<HalfLandingHeaderLabel> mLabels;
    }

    /** How the ad was ranked again on the device: its source, rank type, avoided positions and interval. */
    public static class AdRerankInfo implements Serializable {
        @SerializedName("sourceType")
        public String mSourceType;
        @SerializedName("rankType")
        public AdRankType mRankType;
        @SerializedName("avoidMap")
        public Map<String, Integer> mAvoidMap;
        @SerializedName("timeInterval")
        public long mTimeInterval;
    }

    /** The URLs an ad's click leads to. */
    public static class ItemClickUrl implements Serializable {
    }

    /** The kind of rerank an ad went through. */
    public enum AdRankType {
        UNKNOWN, CLIENT_RERANK, SERVER_RERANK
    }

    /** The actionbar info of an ad. */
    public static class ActionbarInfo implements Serializable {
    }

    /** The ad apk md5 info of an ad. */
    public static class AdApkMd5Info implements Serializable {
    }

    /** The ad bottom banner of an ad. */
    public static class AdBottomBanner implements Serializable {
    }

    /** The ad cache strategy info of an ad. */
    public static class AdCacheStrategyInfo implements Serializable {
    }

    /** The ad card template info of an ad. */
    public static class AdCardTemplateInfo implements Serializable {
    }

    /** The ad survey info of an ad. */
    public static class AdSurveyInfo implements Serializable {
    }

    /** The ad verified detail of an ad. */
    public static class AdVerifiedDetail implements Serializable {
    }

    /** The ad weak data of an ad. */
    public static class AdWeakData implements Serializable {
    }

    /** The ad web card info of an ad. */
    public static class AdWebCardInfo implements Serializable {
    }

    /** The app detail info of an ad. */
    public static class AppDetailInfo implements Serializable {
    }

    /** The app link toast info of an ad. */
    public static class AppLinkToastInfo implements Serializable {
    }

    /** The caption advertisement info of an ad. */
    public static class CaptionAdvertisementInfo implements Serializable {
    }

    /** The comment action bar info of an ad. */
    public static class CommentActionBarInfo implements Serializable {
    }

    /** The comment emoji info of an ad. */
    public static class CommentEmojiInfo implements Serializable {
    }

    /** The comment top bar info of an ad. */
    public static class CommentTopBarInfo implements Serializable {
    }

    /** The convert info of an ad. */
    public static class ConvertInfo implements Serializable {
    }

    /** The corona brand info of an ad. */
    public static class CoronaBrandInfo implements Serializable {
    }

    /** The coupon info of an ad. */
    public static class CouponInfo implements Serializable {
    }

    /** The cover action bar info of an ad. */
    public static class CoverActionBarInfo implements Serializable {
    }

    /** The cover media info of an ad. */
    public static class CoverMediaInfo implements Serializable {
    }

    /** The cover play end info of an ad. */
    public static class CoverPlayEndInfo implements Serializable {
    }

    /** The cover sticker info of an ad. */
    public static class CoverStickerInfo implements Serializable {
    }

    /** The danmaku info of an ad. */
    public static class DanmakuInfo implements Serializable {
    }

    /** The exit dialog info of an ad. */
    public static class ExitDialogInfo implements Serializable {
    }

    /** The extra display info of an ad. */
    public static class ExtraDisplayInfo implements Serializable {
    }

    /** The fake comment info of an ad. */
    public static class FakeCommentInfo implements Serializable {
    }

    /** The h5 control info of an ad. */
    public static class H5ControlInfo implements Serializable {
    }

    /** The half landing page info of an ad. */
    public static class HalfLandingPageInfo implements Serializable {
    }

    /** The half page banner info of an ad. */
    public static class HalfPageBannerInfo implements Serializable {
    }

    /** The inspire ad info of an ad. */
    public static class InspireAdInfo implements Serializable {
    }

    /** The instream ad bar info of an ad. */
    public static class InstreamAdBarInfo implements Serializable {
    }

    /** The interaction info of an ad. */
    public static class InteractionInfo implements Serializable {
    }

    /** The item click url group of an ad. */
    public static class ItemClickUrlGroup implements Serializable {
    }

    /** The joint instream ad bar info of an ad. */
    public static class JointInstreamAdBarInfo implements Serializable {
    }

    /** The jump live info of an ad. */
    public static class JumpLiveInfo implements Serializable {
    }

    /** The landing page info of an ad. */
    public static class LandingPageInfo implements Serializable {
    }

    /** The merchandise info of an ad. */
    public static class MerchandiseInfo implements Serializable {
        /** The merchandise item info of a merchandise info. */
        public static class MerchandiseItemInfo implements Serializable {
        }

        /** The discount info of a merchandise info. */
        public static class DiscountInfo implements Serializable {
        }
    }

    /** The mix bar info of an ad. */
    public static class MixBarInfo implements Serializable {
    }

    /** The negative menu info of an ad. */
    public static class NegativeMenuInfo implements Serializable {
    }

    /** The novel card info of an ad. */
    public static class NovelCardInfo implements Serializable {
    }

    /** The pendant info of an ad. */
    public static class PendantInfo implements Serializable {
    }

    /** The play end info of an ad. */
    public static class PlayEndInfo implements Serializable {
    }

    /** The play pause info of an ad. */
    public static class PlayPauseInfo implements Serializable {
    }

    /** The pop ar info of an ad. */
    public static class PopARInfo implements Serializable {
    }

    /** The pop play info of an ad. */
    public static class PopPlayInfo implements Serializable {
    }

    /** The privacy option of an ad. */
    public static class PrivacyOption implements Serializable {
    }

    /** The request e api info of an ad. */
    public static class RequestEApiInfo implements Serializable {
        /** The card style info of a request eapi info. */
        public static class CardStyleInfo implements Serializable {
        }
    }

    /** The search bigv live of an ad. */
    public static class SearchBigvLive implements Serializable {
    }

    /** The search extra info of an ad. */
    public static class SearchExtraInfo implements Serializable {
    }

    /** The search suspended ball info of an ad. */
    public static class SearchSuspendedBallInfo implements Serializable {
    }

    /** The share info of an ad. */
    public static class ShareInfo implements Serializable {
    }

    /** The tk template info of an ad. */
    public static class TkTemplateInfo implements Serializable {
    }

    /** The top actionbar info of an ad. */
    public static class TopActionbarInfo implements Serializable {
    }

    /** The top tag info of an ad. */
    public static class TopTagInfo implements Serializable {
    }

    /** The velme tro info of an ad. */
    public static class VelmeTroInfo implements Serializable {
    }

    /** The video clip info of an ad. */
    public static class VideoClipInfo implements Serializable {
    }

    /** The web view navigation bar info of an ad. */
    public static class WebViewNavigationBarInfo implements Serializable {
    }

    /** The widget info of an ad. */
    public static class WidgetInfo implements Serializable {
    }

    /** The item click item of an ad. */
    public static class ItemClickItem implements Serializable {
    }

    /** The tk template data of an ad. */
    public static class TkTemplateData implements Serializable {
    }

    /** The ad's data: landing pages, action bars, cards, tracking settings and the ad's sub models. */
    public static class AdData implements Serializable {
        public HalfLandingPageInfo mHalfLandingPageInfo;
        public VelmeTroInfo mVelmeTroInfo;
        public int mUseTrackType;
        public H5ControlInfo mH5ControlInfo;
        public LandingPageInfo mLandingPageInfo;
        public String mH5Data;
        public List<Integer> mPlayedTotalReportTime;
        public PlayPauseInfo mPlayPauseInfo;
        public BrokenFrameInfo mBrokenFrameInfo;
        public List<ItemClickItem> mItemClickItemList;
        public RequestEApiInfo mRequestEApiInfo;
        public InteractionInfo mInteractionInfo;
        public AdCacheStrategyInfo mAdCacheInfo;
        public String mLiveStreamId;
        public boolean mDeepLinkFinishWebView;
        public Map<String, String> mRateInfo;
        public TvcInfo mTvcInfo;
        public JumpLiveInfo mJumpLiveInfo;
        public ShareInfo mShareInfo;
        public TopTagInfo mTopTagInfo;
        public boolean mIsOrderedApp;
        public Map<String, LocalAdExposure> mLocalAdExposedMap;
        public InstreamAdBarInfo mInstreamAdBarInfo;
        public List<Integer> mPlayedReportTime;
        public boolean mIsNegativeFilter;
        public int mNewUserAgentStyle;
        public FakeCommentInfo mFakeCommentInfo;
        public TopActionbarInfo mTopActionbarInfo;
        public int mEnableVpnInterception;
        public String mLiveRouterScheme;
        public List<Double> mPlayedReportRate;
        public ConvertInfo mConvertInfo;
        public AnimationVideoInfo mAnimationVideoInfo;
        public CoronaBrandInfo mCoronaBrandInfo;
        public JointInstreamAdBarInfo mJointInstreamAdBarInfo;
        public CoverPlayEndInfo mCoverPlayEndInfo;
        public NovelCardInfo mNovelBannerInfo;
        public CaptionAdvertisementInfo mCaptionAdvertisementInfo;
        public ItemClickUrlGroup mItemClickUrls;
        public PendantInfo mPendantInfo;
        public SearchBigvLive mSearchBigvLive;
        public DanmakuInfo mDanmakuInfo;
        public AdBottomBanner mAdBottomBannerInfo;
        public ActionbarInfo mActionbarInfo;
        public AdRerankInfo mRerankInfo;
        public AdSurveyInfo mAdSurveyInfo;
        public int mAdPageButtonControl;
        public boolean mForbidAutoOpenApp;
        public boolean mCreateByDefault;
        public CoverActionBarInfo mCoverActionbarInfo;
        public ProfileBottomBannerInfo mProfileBottomBannerInfo;
        public WebViewNavigationBarInfo mWebViewNavigationBarInfo;
        public PlayEndInfo mPlayEndInfo;
        public CommentEmojiInfo mCommentEmojiInfo;
        public PopPlayInfo mPopPlayInfo;
        public AdWeakData mAdWeakData;
        public SplashInfo mSplashInfo;
        public String mAdExposedInfo;
        public WidgetInfo mWidgetInfo;
        public HashMap mLiveAdRerankContext;
        public boolean mShouldReplaceIpdx;
        public ProfileSectionBannerInfo mProfileSectionBannerInfo;
        public CoverMediaInfo mCoverMediaInfo;
        public SearchSuspendedBallInfo mSearchSuspendedBallInfo;
        public HalfPageBannerInfo mHalfPageBannerInfo;
        public boolean mDisableDSPSoftErrorMonitor;
        public float mAppScore;
        public AdWebCardInfo mAdWebCardInfo;
        public PrivacyOption mPrivacyOption;
        public boolean mEnableLeftSlideOpenLive;
        public VideoClipInfo mVideoClipInfo;
        public List<VideoQualityInfo> mVideoQUalityInfoList;
        public boolean mEnableAppDownloadPause;
        public List<TkTemplateData> mTkTemplateData;
        public SearchBrandInfo mSearchBrandInfo;
        public CommentActionBarInfo mCommentActionBarInfo;
        public String mMarketUri;
        public int mDisplayInTopPageNum;
        public AppDetailInfo mAppDetailInfo;
        public AppLinkToastInfo mAppLinkToastInfo;
        public PopARInfo mPopARInfo;
        public int mPutType;
        public NegativeMenuInfo mNegativeMenuInfo;
        public long mPosId;
        public TkTemplateInfo mTkTemplateInfo;
        public String mSearchRecommendReason;
        public AdApkMd5Info mAdApkMd5Info;
        public SideWindowInfo mSideWindowInfo;
        public CouponInfo mCouponInfo;
        public InspireAdInfo mInspireAdInfo;
        public int mAdCoverPageButtonControl;
        public AdCardTemplateInfo mAdCardTemplateInfo;
        public AdVerifiedDetail mAdVerifiedDetail;
        public MixBarInfo mMixBarInfo;
        public ExtraDisplayInfo mExtraDisplayInfo;
        public ProfileDetailBannerInfo mProfileDetailBannerInfo;
        public CoverStickerInfo mCoverStickerInfo;
        public String mH5Url;
        public boolean mShowLiveIcon;
        public int mWebViewType;
        public SearchExtraInfo mSearchExtraInfo;
        public TryGameInfo mTryGameInfo;
        public CommentTopBarInfo mCommentTopBarInfo;
        public MerchandiseInfo mMerchandiseInfo;
        public ExitDialogInfo mExitDialogInfo;
        public String mIpAddress;
    }

    /** The auto conversion info of an ad. */
    public static class AutoConversionInfo implements Serializable {
    }

    /** The styles of an ad. */
    public static class Styles implements Serializable {
    }

    /** The url mapping of an ad. */
    public static class UrlMapping implements Serializable {
    }

    /** A fans-top (promoted) live stream: its creative, tracking, ad data and charge info. */
    public static class FanstopLiveInfo implements Serializable {
        public String mRequestApiExtData;
        public long mCreativeId;
        public long mFansTopAwardBonusTime;
        public boolean mHadEarnFansTopCoin;
        public String mCallbackParam;
        public String mLlsid;
        public long mPageId;
        public List<Track> mTracks;
        public String mFansTopAttributeParams;
        public String mExtData;
        public int mTemplateType;
        public AdData mAdData;
        public int mSourceType;
        public long mSubPageId;
        public String mMerchantURLParamsStr;
        public AutoConversionInfo mAutoConversionInfo;
        public AdGroup mAdGroup;
        public LiveAdNeoParam mFeedFlowAdNeoParam;
        public Long mExpireTimestamp;
        public String mChargeInfo;
        public long mCoverId;
        public String mPhotoPage;
    }

    public AdGroup mAdGroup = AdGroup.UNKNOWN;
    public int mSubscriptType;
    public long mMissionId;
    public List<String> mManuUrls;
    public String mFansTopAttributeParams;
    public String mExtData;
    public boolean mIsH5App;
    public int mReportClientLogType;
    public int mLiveGiftSourceType;
    public boolean mUsePriorityCard;
    public boolean mShowAdItemReported;
    public boolean mHasSubmitSurvey;
    public Boolean mHidePlayletBarSwitch;
    public String mTextColor;
    public float mScale;
    public long mFansTopAwardBonusTime;
    public Map<String, Boolean> mBizSwitchInfo;
    public boolean mEnableShowFansTopFlame;
    public String mSourceDescription;
    public boolean mShouldAlertNetMobile;
    public String mTitle;
    public String mReservationId;
    public long mCoverId;
    public String mScheme;
    public boolean mFromGift;
    public String mRequestApiExtData;
    public String mAppIconUrl;
    public int mIsImpressionAtOutflow;
    public int mSearchKBoxAdFeedSize;
    public int mAutoIntoLiveSeconds;
    public int mAdActionType;
    public int mSourceDescriptionType;
    public int mDisplayType;
    public AdLabelType mLabelStyle;
    public int mDownloadType;
    public String mImageUrl;
    public long mCreativeId;
    public boolean mHideLabel;
    public boolean mEnableRetainTopAd;
    public List<UrlMapping> mCaptionUrls;
    public String mRecommendReason;
    public int mSupConversionType;
    public String mItemTitle;
    public int mAdQueueType;
    public boolean mIsFromSearchAd;
    public PlayEndInfo mPlayEndInfo;
    public AutoConversionInfo mAutoConversionInfo;
    public String mPackageName;
    public String mAdLabelDescription;
    public int mReservationType;
    public String mReplacedAdMessage;
    public Long mExpireTimestamp;
    public String mChargeInfo;
    public String mAdSubType;
    public int mAdTypeForGap;
    public FanstopLiveInfo mAdLiveForFansTop;
    public int mLiveAdSourceType;
    public String mLlsid;
    public List<Track> mTracks;
    public int mTemplateType;
    public List<HintMapping> mCaptionHints;
    public boolean mDisableFansTopDetailIconClick;
    public long mReservationExpireTimestamp;
    public int mConversionType;
    public double mAppScore;
    public boolean mIsSearchKBoxAd;
    public boolean mHasDebugInfoReported;
    public ExtendableModelMap mExtraMap;
    public boolean mShowReported;
    public long mTaskId;
    public AdData mAdData;
    public int mSourceType;
    public FansTopDetailPageFlameType mFansTopDetailPageFlameType;
    public boolean mPreload;
    public long mPageId;
    public String mSimpleLiveAdInfo;
    public String mApkFileName;
    public String mBackgroundColor;
    public int mSearchKBoxAdIndex;
    public String mMerchantURLParamsStr;
    public boolean mIsNewStyle;
    public FansTopFeedFlameType mFansTopFeedFlameType;
    public long mVideoPlayStartTimeMS;
    public long mCommonSwitchBit;
    public boolean mHasAdGapReported;
    public String mSubscriptDescription;
    public String mAppName;
    public String mClickNumber;
    public String mPhotoPage;
    public String mCallbackParam;
    public MerchantEnhanceDisplay mMerchantEnhanceDisplay;
    public boolean mIsAttachBySearchClick;
    public Styles mStyles;
    public int mAdPhotoCommentSource;
    public String mFansTopDetailPageFlameDesc;
    public String mUrl;
    public String mAdInstanceId;
    public HashMap mBaseInfo;
    public long mSubPageId;
    public String mItemDesc;
    public int mAwardType;
    public long mOrderId;
    public AdCover mAdCover;

    /** The top tag of an ad. */
    public static class TopTag implements Serializable {
    }

    /** The privacy data of an ad. */
    public static class PrivacyData implements Serializable {
    }

    /** The cover item of an ad. */
    public static class CoverItem implements Serializable {
    }

    /** The cover data of an ad. */
    public static class CoverData implements Serializable {
    }

    /** The half landing data of an ad. */
    public static class HalfLandingData implements Serializable {
    }

    /** The reward end info of an ad. */
    public static class RewardEndInfo implements Serializable {
    }

    /** The item click action info of an ad. */
    public static class ItemClickActionInfo implements Serializable {
    }

    /** The neo report info of an ad. */
    public static class NeoReportInfo implements Serializable {
    }

    /** The intercept info of an ad. */
    public static class InterceptInfo implements Serializable {
    }

    /** The extra display tag of an ad. */
    public static class ExtraDisplayTag implements Serializable {
    }

    /** The app info link of an ad. */
    public static class AppInfoLink implements Serializable {
    }

    /** The privacy app info of an ad. */
    public static class PrivacyAppInfo implements Serializable {
    }

    /** The download info of an ad. */
    public static class DownloadInfo implements Serializable {
    }

    /** The layout of an ad. */
    public static class Layout implements Serializable {
    }

    /** The negative reason of an ad. */
    public static class NegativeReason implements Serializable {
    }

    /** The negative menu of an ad. */
    public static class NegativeMenu implements Serializable {
    }

    /** The axis direction of an ad. */
    public static class AxisDirection implements Serializable {
    }

    /** The rotation info of an ad. */
    public static class RotationInfo implements Serializable {
    }

    /** The shake info of an ad. */
    public static class ShakeInfo implements Serializable {
    }

    /** The pop arwin info of an ad. */
    public static class PopARWinInfo implements Serializable {
    }

    /** The pop arrules of an ad. */
    public static class PopARRules implements Serializable {
    }

    /** The pop arrule info of an ad. */
    public static class PopARRuleInfo implements Serializable {
    }

    /** The cover url of an ad. */
    public static class CoverUrl implements Serializable {
    }

    /** The small shop config of an ad. */
    public static class SmallShopConfig implements Serializable {
    }

    /** The weak style of an ad. */
    public static class WeakStyle implements Serializable {
    }

    /** The strong style of an ad. */
    public static class StrongStyle implements Serializable {
    }

    /** The cover sticker of an ad. */
    public static class CoverSticker implements Serializable {
    }
}
