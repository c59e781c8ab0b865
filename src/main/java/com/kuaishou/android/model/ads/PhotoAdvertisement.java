package com.kuaishou.android.model.ads;

import com.google.gson.annotations.SerializedName;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;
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

    public AdGroup mAdGroup = AdGroup.UNKNOWN;
}
