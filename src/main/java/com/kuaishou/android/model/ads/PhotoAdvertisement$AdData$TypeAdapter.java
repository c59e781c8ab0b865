/*
 * Converts PhotoAdvertisement.AdData to and from JSON through Gson. Each nested object, list and
 * map goes to an adapter that the constructor fetches once and keeps in a final field. write emits
 * one object whose keys come in a fixed order: it always includes the int, long, float and boolean
 * fields, and includes reference fields only when they are non-null. read accepts the names in any
 * order, assigns each known one to a fresh AdData and skips the rest. Both methods first offer the
 * call to PatchProxy and return early when it handles it.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.google.gson.internal.bind.TypeAdapters;
import com.vimeo.stag.KnownTypeAdapters;
import java.io.IOException;

/**
 * Gson adapter for PhotoAdvertisement.AdData, written the way Stag generates them: each field is
 * read from and written under its JSON name (mHalfLandingPageInfo, mVelmeTroInfo, mUseTrackType,
 * mH5ControlInfo, mLandingPageInfo, mH5Data ...); unknown names are skipped and null object fields
 * are left out of the output.
 */
public final class PhotoAdvertisement$AdData$TypeAdapter extends TypeAdapter<PhotoAdvertisement.AdData> {
    /**
     * Built once when the class loads and names the AdData type itself; the constructor makes its
     * own tokens for every nested type.
     */
    public static final TypeToken<PhotoAdvertisement.AdData> typeToken = TypeToken.get(PhotoAdvertisement.AdData.class);
    public final Gson gson;
    /**
     * Every adapter field is set once in the constructor and reused for each write and read, so
     * one instance of this class can serve any number of AdData objects.
     */
    private final TypeAdapter<PhotoAdvertisement.HalfLandingPageInfo> halfLandingPageInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.VelmeTroInfo> velmeTroInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.H5ControlInfo> h5ControlInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.LandingPageInfo> landingPageInfoAdapter;
    /**
     * Serves two AdData fields, mPlayedTotalReportTime and mPlayedReportTime, because both are
     * lists of Integer.
     */
    private final TypeAdapter<java.util.List<Integer>> listIntegerAdapter;
    private final TypeAdapter<PhotoAdvertisement.PlayPauseInfo> playPauseInfoAdapter;
    /**
     * BrokenFrameInfo is not qualified with PhotoAdvertisement and has no import, so it is a type
     * in this same package, as are AnimationVideoInfo, SplashInfo and SideWindowInfo.
     */
    private final TypeAdapter<BrokenFrameInfo> brokenFrameInfoAdapter;
    /**
     * Handles mItemClickItemList; Gson's list adapter passes each element to its own adapter for
     * PhotoAdvertisement.ItemClickItem.
     */
    private final TypeAdapter<java.util.List<PhotoAdvertisement.ItemClickItem>> listItemClickItemAdapter;
    private final TypeAdapter<PhotoAdvertisement.RequestEApiInfo> requestEApiInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.InteractionInfo> interactionInfoAdapter;
    /**
     * Used for the mAdCacheInfo key. These adapters are named after the value type, not the JSON
     * key, as also happens with novelCardInfoAdapter for mNovelBannerInfo and adRerankInfoAdapter
     * for mRerankInfo.
     */
    private final TypeAdapter<PhotoAdvertisement.AdCacheStrategyInfo> adCacheStrategyInfoAdapter;
    /**
     * Handles mRateInfo, a JSON object whose member values are all strings.
     */
    private final TypeAdapter<java.util.Map<String, String>> mapStringStringAdapter;
    private final TypeAdapter<PhotoAdvertisement.TvcInfo> tvcInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.JumpLiveInfo> jumpLiveInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.ShareInfo> shareInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.TopTagInfo> topTagInfoAdapter;
    /**
     * Handles mLocalAdExposedMap: each JSON member name becomes a map key, and each value is
     * parsed as an exposure.LocalAdExposure object.
     */
    private final TypeAdapter<java.util.Map<String, exposure.LocalAdExposure>> mapStringLocalAdExposureAdapter;
    private final TypeAdapter<PhotoAdvertisement.InstreamAdBarInfo> instreamAdBarInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.FakeCommentInfo> fakeCommentInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.TopActionbarInfo> topActionbarInfoAdapter;
    /**
     * List of Double for mPlayedReportRate; JSON integers in the list come back as doubles, so [1,
     * 0.5] reads as 1.0 and 0.5.
     */
    private final TypeAdapter<java.util.List<Double>> listDoubleAdapter;
    private final TypeAdapter<PhotoAdvertisement.ConvertInfo> convertInfoAdapter;
    private final TypeAdapter<AnimationVideoInfo> animationVideoInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.CoronaBrandInfo> coronaBrandInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.JointInstreamAdBarInfo> jointInstreamAdBarInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.CoverPlayEndInfo> coverPlayEndInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.NovelCardInfo> novelCardInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.CaptionAdvertisementInfo> captionAdvertisementInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.ItemClickUrlGroup> itemClickUrlGroupAdapter;
    private final TypeAdapter<PhotoAdvertisement.PendantInfo> pendantInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.SearchBigvLive> searchBigvLiveAdapter;
    private final TypeAdapter<PhotoAdvertisement.DanmakuInfo> danmakuInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.AdBottomBanner> adBottomBannerAdapter;
    private final TypeAdapter<PhotoAdvertisement.ActionbarInfo> actionbarInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.AdRerankInfo> adRerankInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.AdSurveyInfo> adSurveyInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.CoverActionBarInfo> coverActionBarInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.ProfileBottomBannerInfo> profileBottomBannerInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.WebViewNavigationBarInfo> webViewNavigationBarInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.PlayEndInfo> playEndInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.CommentEmojiInfo> commentEmojiInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.PopPlayInfo> popPlayInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.AdWeakData> adWeakDataAdapter;
    private final TypeAdapter<SplashInfo> splashInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.WidgetInfo> widgetInfoAdapter;
    /**
     * A raw HashMap without type arguments, so Gson chooses element types at runtime. Under its
     * default number policy a value written as 5 is read back as the Double 5.0, and nested
     * objects come back as maps.
     */
    private final TypeAdapter<java.util.HashMap> hashMapAdapter;
    private final TypeAdapter<PhotoAdvertisement.ProfileSectionBannerInfo> profileSectionBannerInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.CoverMediaInfo> coverMediaInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.SearchSuspendedBallInfo> searchSuspendedBallInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.HalfPageBannerInfo> halfPageBannerInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.AdWebCardInfo> adWebCardInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.PrivacyOption> privacyOptionAdapter;
    private final TypeAdapter<PhotoAdvertisement.VideoClipInfo> videoClipInfoAdapter;
    /**
     * Handles mVideoQUalityInfoList; its element type belongs to the model.mix package, not to
     * PhotoAdvertisement.
     */
    private final TypeAdapter<java.util.List<com.kuaishou.android.model.mix.VideoQualityInfo>> listVideoQualityInfoAdapter;
    /**
     * The singular-looking mTkTemplateData field holds a whole list of TkTemplateData.
     */
    private final TypeAdapter<java.util.List<PhotoAdvertisement.TkTemplateData>> listTkTemplateDataAdapter;
    private final TypeAdapter<PhotoAdvertisement.SearchBrandInfo> searchBrandInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.CommentActionBarInfo> commentActionBarInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.AppDetailInfo> appDetailInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.AppLinkToastInfo> appLinkToastInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.PopARInfo> popARInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.NegativeMenuInfo> negativeMenuInfoAdapter;
    /**
     * TkTemplateInfo is a single object with its own key, separate from the TkTemplateData list
     * above.
     */
    private final TypeAdapter<PhotoAdvertisement.TkTemplateInfo> tkTemplateInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.AdApkMd5Info> adApkMd5InfoAdapter;
    private final TypeAdapter<SideWindowInfo> sideWindowInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.CouponInfo> couponInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.InspireAdInfo> inspireAdInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.AdCardTemplateInfo> adCardTemplateInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.AdVerifiedDetail> adVerifiedDetailAdapter;
    private final TypeAdapter<PhotoAdvertisement.MixBarInfo> mixBarInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.ExtraDisplayInfo> extraDisplayInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.ProfileDetailBannerInfo> profileDetailBannerInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.CoverStickerInfo> coverStickerInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.SearchExtraInfo> searchExtraInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.TryGameInfo> tryGameInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.CommentTopBarInfo> commentTopBarInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.MerchandiseInfo> merchandiseInfoAdapter;
    /**
     * Last adapter field. Adding an AdData field takes four changes: a field here, a lookup in the
     * constructor, a block in write and a case in read, all using the same key spelling.
     */
    private final TypeAdapter<PhotoAdvertisement.ExitDialogInfo> exitDialogInfoAdapter;

    /**
     * Fetches every nested adapter before any JSON is handled. Building this adapter costs one
     * lookup per field type, and later writes and reads cost no lookups at all.
     */
    public PhotoAdvertisement$AdData$TypeAdapter(Gson gson) {
        this.gson = gson;
        // TypeToken.get with a class is enough for types without type arguments; the generic lists
        // and maps below need an anonymous TypeToken subclass instead.
        this.halfLandingPageInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.HalfLandingPageInfo.class));
        this.velmeTroInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.VelmeTroInfo.class));
        this.h5ControlInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.H5ControlInfo.class));
        this.landingPageInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.LandingPageInfo.class));
        // The anonymous subclass keeps the full List<Integer> type at runtime.
        // TypeToken.get(List.class) would drop Integer, and the elements would then be read with
        // Gson's default number handling instead.
        this.listIntegerAdapter = gson.getAdapter(new TypeToken<java.util.List<Integer>>() {});
        this.playPauseInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.PlayPauseInfo.class));
        this.brokenFrameInfoAdapter = gson.getAdapter(TypeToken.get(BrokenFrameInfo.class));
        this.listItemClickItemAdapter = gson.getAdapter(new TypeToken<java.util.List<PhotoAdvertisement.ItemClickItem>>() {});
        this.requestEApiInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.RequestEApiInfo.class));
        this.interactionInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.InteractionInfo.class));
        this.adCacheStrategyInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AdCacheStrategyInfo.class));
        this.mapStringStringAdapter = gson.getAdapter(new TypeToken<java.util.Map<String, String>>() {});
        this.tvcInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.TvcInfo.class));
        this.jumpLiveInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.JumpLiveInfo.class));
        this.shareInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.ShareInfo.class));
        this.topTagInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.TopTagInfo.class));
        // The anonymous token keeps both the String key type and the LocalAdExposure value type,
        // so each map value is parsed as that object and not as a generic map.
        this.mapStringLocalAdExposureAdapter = gson.getAdapter(new TypeToken<java.util.Map<String, exposure.LocalAdExposure>>() {});
        this.instreamAdBarInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.InstreamAdBarInfo.class));
        this.fakeCommentInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.FakeCommentInfo.class));
        this.topActionbarInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.TopActionbarInfo.class));
        this.listDoubleAdapter = gson.getAdapter(new TypeToken<java.util.List<Double>>() {});
        this.convertInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.ConvertInfo.class));
        this.animationVideoInfoAdapter = gson.getAdapter(TypeToken.get(AnimationVideoInfo.class));
        this.coronaBrandInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.CoronaBrandInfo.class));
        this.jointInstreamAdBarInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.JointInstreamAdBarInfo.class));
        this.coverPlayEndInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.CoverPlayEndInfo.class));
        this.novelCardInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.NovelCardInfo.class));
        this.captionAdvertisementInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.CaptionAdvertisementInfo.class));
        this.itemClickUrlGroupAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.ItemClickUrlGroup.class));
        this.pendantInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.PendantInfo.class));
        this.searchBigvLiveAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.SearchBigvLive.class));
        this.danmakuInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.DanmakuInfo.class));
        this.adBottomBannerAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AdBottomBanner.class));
        this.actionbarInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.ActionbarInfo.class));
        this.adRerankInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AdRerankInfo.class));
        this.adSurveyInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AdSurveyInfo.class));
        this.coverActionBarInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.CoverActionBarInfo.class));
        this.profileBottomBannerInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.ProfileBottomBannerInfo.class));
        this.webViewNavigationBarInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.WebViewNavigationBarInfo.class));
        this.playEndInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.PlayEndInfo.class));
        this.commentEmojiInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.CommentEmojiInfo.class));
        this.popPlayInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.PopPlayInfo.class));
        this.adWeakDataAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AdWeakData.class));
        this.splashInfoAdapter = gson.getAdapter(TypeToken.get(SplashInfo.class));
        this.widgetInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.WidgetInfo.class));
        // Unlike the Map adapters above, HashMap.class carries no type arguments, so
        // mLiveAdRerankContext is read without declared key or value types.
        this.hashMapAdapter = gson.getAdapter(TypeToken.get(java.util.HashMap.class));
        this.profileSectionBannerInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.ProfileSectionBannerInfo.class));
        this.coverMediaInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.CoverMediaInfo.class));
        this.searchSuspendedBallInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.SearchSuspendedBallInfo.class));
        this.halfPageBannerInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.HalfPageBannerInfo.class));
        this.adWebCardInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AdWebCardInfo.class));
        this.privacyOptionAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.PrivacyOption.class));
        this.videoClipInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.VideoClipInfo.class));
        // Fully qualified because VideoQualityInfo lives in the model.mix package; the anonymous
        // token again keeps the element type.
        this.listVideoQualityInfoAdapter = gson.getAdapter(new TypeToken<java.util.List<com.kuaishou.android.model.mix.VideoQualityInfo>>() {});
        this.listTkTemplateDataAdapter = gson.getAdapter(new TypeToken<java.util.List<PhotoAdvertisement.TkTemplateData>>() {});
        this.searchBrandInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.SearchBrandInfo.class));
        this.commentActionBarInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.CommentActionBarInfo.class));
        this.appDetailInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AppDetailInfo.class));
        this.appLinkToastInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AppLinkToastInfo.class));
        this.popARInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.PopARInfo.class));
        this.negativeMenuInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.NegativeMenuInfo.class));
        this.tkTemplateInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.TkTemplateInfo.class));
        this.adApkMd5InfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AdApkMd5Info.class));
        this.sideWindowInfoAdapter = gson.getAdapter(TypeToken.get(SideWindowInfo.class));
        this.couponInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.CouponInfo.class));
        this.inspireAdInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.InspireAdInfo.class));
        this.adCardTemplateInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AdCardTemplateInfo.class));
        this.adVerifiedDetailAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AdVerifiedDetail.class));
        this.mixBarInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.MixBarInfo.class));
        this.extraDisplayInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.ExtraDisplayInfo.class));
        this.profileDetailBannerInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.ProfileDetailBannerInfo.class));
        this.coverStickerInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.CoverStickerInfo.class));
        this.searchExtraInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.SearchExtraInfo.class));
        this.tryGameInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.TryGameInfo.class));
        this.commentTopBarInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.CommentTopBarInfo.class));
        this.merchandiseInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.MerchandiseInfo.class));
        // All lookups finish before the constructor returns, so write and read never see an
        // adapter field that has not been set.
        this.exitDialogInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.ExitDialogInfo.class));
    }

    /**
     * Writes a JSON null for a null model and otherwise one object. Each out.name string must
     * equal the matching case label in read, or the value written here is skipped when it is read
     * back.
     */
    @Override
    public void write(JsonWriter out, PhotoAdvertisement.AdData model) throws IOException {
        // When PatchProxy reports that it handled the call, it returns true, and the method stops
        // before writing anything itself.
        if (PatchProxy.applyVoidTwoRefs(out, model, this, PhotoAdvertisement$AdData$TypeAdapter.class, "1")) {
            return;
        }
        // A null model becomes the literal null, so a missing AdData still yields valid JSON at
        // this position.
        if (model == null) {
            out.nullValue();
            return;
        }
        // Every name below is followed by exactly one value. JsonWriter fails at endObject if a
        // name is left dangling, which is why each name sits inside the same null check as its
        // value.
        out.beginObject();
        // Reference fields are left out when null instead of being written as null. Reading them
        // back then leaves the field at whatever new AdData() gives it.
        if (model.mHalfLandingPageInfo != null) {
            out.name("mHalfLandingPageInfo");
            halfLandingPageInfoAdapter.write(out, model.mHalfLandingPageInfo);
        }
        if (model.mVelmeTroInfo != null) {
            out.name("mVelmeTroInfo");
            velmeTroInfoAdapter.write(out, model.mVelmeTroInfo);
        }
        // Primitive fields have no null state, so they are always written, even at zero or false;
        // an mUseTrackType of 0 comes out as "mUseTrackType":0.
        out.name("mUseTrackType");
        out.value(model.mUseTrackType);
        if (model.mH5ControlInfo != null) {
            out.name("mH5ControlInfo");
            h5ControlInfoAdapter.write(out, model.mH5ControlInfo);
        }
        if (model.mLandingPageInfo != null) {
            out.name("mLandingPageInfo");
            landingPageInfoAdapter.write(out, model.mLandingPageInfo);
        }
        // Written as one JSON string, with JsonWriter escaping quotes and control characters; an
        // empty string is still written, as "".
        if (model.mH5Data != null) {
            out.name("mH5Data");
            TypeAdapters.STRING.write(out, model.mH5Data);
        }
        // Uses the same List<Integer> adapter as mPlayedReportTime further down; the two lists are
        // written independently under their own keys.
        if (model.mPlayedTotalReportTime != null) {
            out.name("mPlayedTotalReportTime");
            listIntegerAdapter.write(out, model.mPlayedTotalReportTime);
        }
        if (model.mPlayPauseInfo != null) {
            out.name("mPlayPauseInfo");
            playPauseInfoAdapter.write(out, model.mPlayPauseInfo);
        }
        if (model.mBrokenFrameInfo != null) {
            out.name("mBrokenFrameInfo");
            brokenFrameInfoAdapter.write(out, model.mBrokenFrameInfo);
        }
        // The list is written as a JSON array, and each ItemClickItem element becomes a nested
        // object.
        if (model.mItemClickItemList != null) {
            out.name("mItemClickItemList");
            listItemClickItemAdapter.write(out, model.mItemClickItemList);
        }
        if (model.mRequestEApiInfo != null) {
            out.name("mRequestEApiInfo");
            requestEApiInfoAdapter.write(out, model.mRequestEApiInfo);
        }
        if (model.mInteractionInfo != null) {
            out.name("mInteractionInfo");
            interactionInfoAdapter.write(out, model.mInteractionInfo);
        }
        // The key is mAdCacheInfo even though the value type is AdCacheStrategyInfo: the JSON name
        // follows the field, not the type.
        if (model.mAdCacheInfo != null) {
            out.name("mAdCacheInfo");
            adCacheStrategyInfoAdapter.write(out, model.mAdCacheInfo);
        }
        if (model.mLiveStreamId != null) {
            out.name("mLiveStreamId");
            TypeAdapters.STRING.write(out, model.mLiveStreamId);
        }
        // Booleans are written as true or false with no null check.
        out.name("mDeepLinkFinishWebView");
        out.value(model.mDeepLinkFinishWebView);
        if (model.mRateInfo != null) {
            out.name("mRateInfo");
            mapStringStringAdapter.write(out, model.mRateInfo);
        }
        if (model.mTvcInfo != null) {
            out.name("mTvcInfo");
            tvcInfoAdapter.write(out, model.mTvcInfo);
        }
        if (model.mJumpLiveInfo != null) {
            out.name("mJumpLiveInfo");
            jumpLiveInfoAdapter.write(out, model.mJumpLiveInfo);
        }
        if (model.mShareInfo != null) {
            out.name("mShareInfo");
            shareInfoAdapter.write(out, model.mShareInfo);
        }
        if (model.mTopTagInfo != null) {
            out.name("mTopTagInfo");
            topTagInfoAdapter.write(out, model.mTopTagInfo);
        }
        out.name("mIsOrderedApp");
        out.value(model.mIsOrderedApp);
        // Each map entry becomes one member of a nested object, with the String key as its name
        // and the LocalAdExposure as its value.
        if (model.mLocalAdExposedMap != null) {
            out.name("mLocalAdExposedMap");
            mapStringLocalAdExposureAdapter.write(out, model.mLocalAdExposedMap);
        }
        if (model.mInstreamAdBarInfo != null) {
            out.name("mInstreamAdBarInfo");
            instreamAdBarInfoAdapter.write(out, model.mInstreamAdBarInfo);
        }
        // Second use of the shared List<Integer> adapter. An empty list is still written, as [],
        // because only null is left out.
        if (model.mPlayedReportTime != null) {
            out.name("mPlayedReportTime");
            listIntegerAdapter.write(out, model.mPlayedReportTime);
        }
        // A boolean followed by an int, both always present in the output.
        out.name("mIsNegativeFilter");
        out.value(model.mIsNegativeFilter);
        out.name("mNewUserAgentStyle");
        out.value(model.mNewUserAgentStyle);
        if (model.mFakeCommentInfo != null) {
            out.name("mFakeCommentInfo");
            fakeCommentInfoAdapter.write(out, model.mFakeCommentInfo);
        }
        if (model.mTopActionbarInfo != null) {
            out.name("mTopActionbarInfo");
            topActionbarInfoAdapter.write(out, model.mTopActionbarInfo);
        }
        // Written with out.value like the booleans, but read back with the int helper, so it
        // appears as a JSON number.
        out.name("mEnableVpnInterception");
        out.value(model.mEnableVpnInterception);
        if (model.mLiveRouterScheme != null) {
            out.name("mLiveRouterScheme");
            TypeAdapters.STRING.write(out, model.mLiveRouterScheme);
        }
        if (model.mPlayedReportRate != null) {
            out.name("mPlayedReportRate");
            listDoubleAdapter.write(out, model.mPlayedReportRate);
        }
        if (model.mConvertInfo != null) {
            out.name("mConvertInfo");
            convertInfoAdapter.write(out, model.mConvertInfo);
        }
        if (model.mAnimationVideoInfo != null) {
            out.name("mAnimationVideoInfo");
            animationVideoInfoAdapter.write(out, model.mAnimationVideoInfo);
        }
        if (model.mCoronaBrandInfo != null) {
            out.name("mCoronaBrandInfo");
            coronaBrandInfoAdapter.write(out, model.mCoronaBrandInfo);
        }
        if (model.mJointInstreamAdBarInfo != null) {
            out.name("mJointInstreamAdBarInfo");
            jointInstreamAdBarInfoAdapter.write(out, model.mJointInstreamAdBarInfo);
        }
        if (model.mCoverPlayEndInfo != null) {
            out.name("mCoverPlayEndInfo");
            coverPlayEndInfoAdapter.write(out, model.mCoverPlayEndInfo);
        }
        // Written under mNovelBannerInfo with the NovelCardInfo adapter; read uses the same key.
        if (model.mNovelBannerInfo != null) {
            out.name("mNovelBannerInfo");
            novelCardInfoAdapter.write(out, model.mNovelBannerInfo);
        }
        if (model.mCaptionAdvertisementInfo != null) {
            out.name("mCaptionAdvertisementInfo");
            captionAdvertisementInfoAdapter.write(out, model.mCaptionAdvertisementInfo);
        }
        // mItemClickUrls holds a single ItemClickUrlGroup object, not a list, so it comes out as a
        // JSON object.
        if (model.mItemClickUrls != null) {
            out.name("mItemClickUrls");
            itemClickUrlGroupAdapter.write(out, model.mItemClickUrls);
        }
        if (model.mPendantInfo != null) {
            out.name("mPendantInfo");
            pendantInfoAdapter.write(out, model.mPendantInfo);
        }
        if (model.mSearchBigvLive != null) {
            out.name("mSearchBigvLive");
            searchBigvLiveAdapter.write(out, model.mSearchBigvLive);
        }
        if (model.mDanmakuInfo != null) {
            out.name("mDanmakuInfo");
            danmakuInfoAdapter.write(out, model.mDanmakuInfo);
        }
        // The key mAdBottomBannerInfo carries a value of type AdBottomBanner.
        if (model.mAdBottomBannerInfo != null) {
            out.name("mAdBottomBannerInfo");
            adBottomBannerAdapter.write(out, model.mAdBottomBannerInfo);
        }
        if (model.mActionbarInfo != null) {
            out.name("mActionbarInfo");
            actionbarInfoAdapter.write(out, model.mActionbarInfo);
        }
        // The key mRerankInfo carries a value of type AdRerankInfo.
        if (model.mRerankInfo != null) {
            out.name("mRerankInfo");
            adRerankInfoAdapter.write(out, model.mRerankInfo);
        }
        if (model.mAdSurveyInfo != null) {
            out.name("mAdSurveyInfo");
            adSurveyInfoAdapter.write(out, model.mAdSurveyInfo);
        }
        // One int and then two booleans, all written unconditionally.
        out.name("mAdPageButtonControl");
        out.value(model.mAdPageButtonControl);
        out.name("mForbidAutoOpenApp");
        out.value(model.mForbidAutoOpenApp);
        out.name("mCreateByDefault");
        out.value(model.mCreateByDefault);
        // The key is spelled mCoverActionbarInfo with a lowercase b, while the type is
        // CoverActionBarInfo. read matches this exact spelling, so the two must stay identical.
        if (model.mCoverActionbarInfo != null) {
            out.name("mCoverActionbarInfo");
            coverActionBarInfoAdapter.write(out, model.mCoverActionbarInfo);
        }
        if (model.mProfileBottomBannerInfo != null) {
            out.name("mProfileBottomBannerInfo");
            profileBottomBannerInfoAdapter.write(out, model.mProfileBottomBannerInfo);
        }
        if (model.mWebViewNavigationBarInfo != null) {
            out.name("mWebViewNavigationBarInfo");
            webViewNavigationBarInfoAdapter.write(out, model.mWebViewNavigationBarInfo);
        }
        if (model.mPlayEndInfo != null) {
            out.name("mPlayEndInfo");
            playEndInfoAdapter.write(out, model.mPlayEndInfo);
        }
        if (model.mCommentEmojiInfo != null) {
            out.name("mCommentEmojiInfo");
            commentEmojiInfoAdapter.write(out, model.mCommentEmojiInfo);
        }
        if (model.mPopPlayInfo != null) {
            out.name("mPopPlayInfo");
            popPlayInfoAdapter.write(out, model.mPopPlayInfo);
        }
        if (model.mAdWeakData != null) {
            out.name("mAdWeakData");
            adWeakDataAdapter.write(out, model.mAdWeakData);
        }
        if (model.mSplashInfo != null) {
            out.name("mSplashInfo");
            splashInfoAdapter.write(out, model.mSplashInfo);
        }
        // mAdExposedInfo is a plain string field, written as one JSON string value and not as a
        // nested object.
        if (model.mAdExposedInfo != null) {
            out.name("mAdExposedInfo");
            TypeAdapters.STRING.write(out, model.mAdExposedInfo);
        }
        if (model.mWidgetInfo != null) {
            out.name("mWidgetInfo");
            widgetInfoAdapter.write(out, model.mWidgetInfo);
        }
        // The raw HashMap adapter decides how to write each value from that value's runtime class.
        if (model.mLiveAdRerankContext != null) {
            out.name("mLiveAdRerankContext");
            hashMapAdapter.write(out, model.mLiveAdRerankContext);
        }
        // A boolean with no null state, so it is always present.
        out.name("mShouldReplaceIpdx");
        out.value(model.mShouldReplaceIpdx);
        if (model.mProfileSectionBannerInfo != null) {
            out.name("mProfileSectionBannerInfo");
            profileSectionBannerInfoAdapter.write(out, model.mProfileSectionBannerInfo);
        }
        if (model.mCoverMediaInfo != null) {
            out.name("mCoverMediaInfo");
            coverMediaInfoAdapter.write(out, model.mCoverMediaInfo);
        }
        if (model.mSearchSuspendedBallInfo != null) {
            out.name("mSearchSuspendedBallInfo");
            searchSuspendedBallInfoAdapter.write(out, model.mSearchSuspendedBallInfo);
        }
        if (model.mHalfPageBannerInfo != null) {
            out.name("mHalfPageBannerInfo");
            halfPageBannerInfoAdapter.write(out, model.mHalfPageBannerInfo);
        }
        out.name("mDisableDSPSoftErrorMonitor");
        out.value(model.mDisableDSPSoftErrorMonitor);
        // mAdScore's counterpart mAppScore is a float, since read uses the float helper. A NaN or
        // infinite score makes a non-lenient JsonWriter throw IllegalArgumentException, leaving
        // the object partly written.
        out.name("mAppScore");
        out.value(model.mAppScore);
        if (model.mAdWebCardInfo != null) {
            out.name("mAdWebCardInfo");
            adWebCardInfoAdapter.write(out, model.mAdWebCardInfo);
        }
        if (model.mPrivacyOption != null) {
            out.name("mPrivacyOption");
            privacyOptionAdapter.write(out, model.mPrivacyOption);
        }
        // Two more unconditional primitives are written here and after mVideoClipInfo.
        out.name("mEnableLeftSlideOpenLive");
        out.value(model.mEnableLeftSlideOpenLive);
        if (model.mVideoClipInfo != null) {
            out.name("mVideoClipInfo");
            videoClipInfoAdapter.write(out, model.mVideoClipInfo);
        }
        // The key keeps the field's exact spelling, mVideoQUalityInfoList with a capital U, and
        // read expects that same spelling.
        if (model.mVideoQUalityInfoList != null) {
            out.name("mVideoQUalityInfoList");
            listVideoQualityInfoAdapter.write(out, model.mVideoQUalityInfoList);
        }
        out.name("mEnableAppDownloadPause");
        out.value(model.mEnableAppDownloadPause);
        // The whole TkTemplateData list is written as one JSON array.
        if (model.mTkTemplateData != null) {
            out.name("mTkTemplateData");
            listTkTemplateDataAdapter.write(out, model.mTkTemplateData);
        }
        if (model.mSearchBrandInfo != null) {
            out.name("mSearchBrandInfo");
            searchBrandInfoAdapter.write(out, model.mSearchBrandInfo);
        }
        if (model.mCommentActionBarInfo != null) {
            out.name("mCommentActionBarInfo");
            commentActionBarInfoAdapter.write(out, model.mCommentActionBarInfo);
        }
        if (model.mMarketUri != null) {
            out.name("mMarketUri");
            TypeAdapters.STRING.write(out, model.mMarketUri);
        }
        // An int written unconditionally; read uses the int helper for it.
        out.name("mDisplayInTopPageNum");
        out.value(model.mDisplayInTopPageNum);
        if (model.mAppDetailInfo != null) {
            out.name("mAppDetailInfo");
            appDetailInfoAdapter.write(out, model.mAppDetailInfo);
        }
        if (model.mAppLinkToastInfo != null) {
            out.name("mAppLinkToastInfo");
            appLinkToastInfoAdapter.write(out, model.mAppLinkToastInfo);
        }
        if (model.mPopARInfo != null) {
            out.name("mPopARInfo");
            popARInfoAdapter.write(out, model.mPopARInfo);
        }
        // mPutType is an int and is always written.
        out.name("mPutType");
        out.value(model.mPutType);
        if (model.mNegativeMenuInfo != null) {
            out.name("mNegativeMenuInfo");
            negativeMenuInfoAdapter.write(out, model.mNegativeMenuInfo);
        }
        // mPosId is a long. JsonWriter writes a long as its full decimal text, so large ids keep
        // every digit.
        out.name("mPosId");
        out.value(model.mPosId);
        if (model.mTkTemplateInfo != null) {
            out.name("mTkTemplateInfo");
            tkTemplateInfoAdapter.write(out, model.mTkTemplateInfo);
        }
        if (model.mSearchRecommendReason != null) {
            out.name("mSearchRecommendReason");
            TypeAdapters.STRING.write(out, model.mSearchRecommendReason);
        }
        if (model.mAdApkMd5Info != null) {
            out.name("mAdApkMd5Info");
            adApkMd5InfoAdapter.write(out, model.mAdApkMd5Info);
        }
        if (model.mSideWindowInfo != null) {
            out.name("mSideWindowInfo");
            sideWindowInfoAdapter.write(out, model.mSideWindowInfo);
        }
        if (model.mCouponInfo != null) {
            out.name("mCouponInfo");
            couponInfoAdapter.write(out, model.mCouponInfo);
        }
        if (model.mInspireAdInfo != null) {
            out.name("mInspireAdInfo");
            inspireAdInfoAdapter.write(out, model.mInspireAdInfo);
        }
        // An int, always written.
        out.name("mAdCoverPageButtonControl");
        out.value(model.mAdCoverPageButtonControl);
        if (model.mAdCardTemplateInfo != null) {
            out.name("mAdCardTemplateInfo");
            adCardTemplateInfoAdapter.write(out, model.mAdCardTemplateInfo);
        }
        if (model.mAdVerifiedDetail != null) {
            out.name("mAdVerifiedDetail");
            adVerifiedDetailAdapter.write(out, model.mAdVerifiedDetail);
        }
        if (model.mMixBarInfo != null) {
            out.name("mMixBarInfo");
            mixBarInfoAdapter.write(out, model.mMixBarInfo);
        }
        if (model.mExtraDisplayInfo != null) {
            out.name("mExtraDisplayInfo");
            extraDisplayInfoAdapter.write(out, model.mExtraDisplayInfo);
        }
        if (model.mProfileDetailBannerInfo != null) {
            out.name("mProfileDetailBannerInfo");
            profileDetailBannerInfoAdapter.write(out, model.mProfileDetailBannerInfo);
        }
        if (model.mCoverStickerInfo != null) {
            out.name("mCoverStickerInfo");
            coverStickerInfoAdapter.write(out, model.mCoverStickerInfo);
        }
        // String fields such as mH5Url are written only when non-null.
        if (model.mH5Url != null) {
            out.name("mH5Url");
            TypeAdapters.STRING.write(out, model.mH5Url);
        }
        // A boolean followed by an int, both always present.
        out.name("mShowLiveIcon");
        out.value(model.mShowLiveIcon);
        out.name("mWebViewType");
        out.value(model.mWebViewType);
        if (model.mSearchExtraInfo != null) {
            out.name("mSearchExtraInfo");
            searchExtraInfoAdapter.write(out, model.mSearchExtraInfo);
        }
        if (model.mTryGameInfo != null) {
            out.name("mTryGameInfo");
            tryGameInfoAdapter.write(out, model.mTryGameInfo);
        }
        if (model.mCommentTopBarInfo != null) {
            out.name("mCommentTopBarInfo");
            commentTopBarInfoAdapter.write(out, model.mCommentTopBarInfo);
        }
        if (model.mMerchandiseInfo != null) {
            out.name("mMerchandiseInfo");
            merchandiseInfoAdapter.write(out, model.mMerchandiseInfo);
        }
        if (model.mExitDialogInfo != null) {
            out.name("mExitDialogInfo");
            exitDialogInfoAdapter.write(out, model.mExitDialogInfo);
        }
        // mIpAddress is the last key written, a string that is left out when null.
        if (model.mIpAddress != null) {
            out.name("mIpAddress");
            TypeAdapters.STRING.write(out, model.mIpAddress);
        }
        // Closes the object opened at the top, after all fields have been written.
        out.endObject();
    }

    /**
     * Returns null for a JSON null or for any value that is not an object; otherwise returns a new
     * AdData filled from the keys present.
     */
    @Override
    public PhotoAdvertisement.AdData read(JsonReader in) throws IOException {
        // PatchProxy returns the PatchProxyResult class itself to mean it did not handle the call.
        // Any other value, including null, is cast and returned as the result.
        Object patched = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$AdData$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (PhotoAdvertisement.AdData) patched;
        }
        // Peeks without consuming, so the token can still be read or skipped below.
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            // nextNull consumes the null. Returning without it would leave the reader still
            // positioned on that value.
            in.nextNull();
            return null;
        }
        // A string, number, boolean or array where an object belongs is skipped whole and yields
        // null instead of an error; a value of [1,2] is consumed completely and parsing continues
        // after it.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // Created before the loop, so an empty object {} still returns a non-null AdData with its
        // constructor values. Fields whose keys are absent keep those values.
        PhotoAdvertisement.AdData model = new PhotoAdvertisement.AdData();
        // Runs until this object's members are used up. Each case consumes its whole value, nested
        // objects and arrays included, so the reader is always back at this level for the next
        // name.
        while (in.hasNext()) {
            // Matches the exact, case-sensitive name. A key that appears twice is read twice, and
            // the later value overwrites the earlier one.
            switch (in.nextName()) {
                case "mHalfLandingPageInfo":
                    model.mHalfLandingPageInfo = halfLandingPageInfoAdapter.read(in);
                    break;
                case "mVelmeTroInfo":
                    model.mVelmeTroInfo = velmeTroInfoAdapter.read(in);
                    break;
                case "mUseTrackType":
                    // Primitives go through the KnownTypeAdapters helpers, which also receive the
                    // value the field already holds as a fallback in place of reading a new one.
                    model.mUseTrackType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mUseTrackType);
                    break;
                case "mH5ControlInfo":
                    model.mH5ControlInfo = h5ControlInfoAdapter.read(in);
                    break;
                case "mLandingPageInfo":
                    model.mLandingPageInfo = landingPageInfoAdapter.read(in);
                    break;
                // TypeAdapters.STRING returns null for a JSON null and also accepts a bare number
                // or boolean as its text; 42 becomes "42".
                case "mH5Data":
                    model.mH5Data = TypeAdapters.STRING.read(in);
                    break;
                // Reads a JSON array into a new List<Integer>. A JSON null returns null and
                // replaces whatever list the field held.
                case "mPlayedTotalReportTime":
                    model.mPlayedTotalReportTime = listIntegerAdapter.read(in);
                    break;
                case "mPlayPauseInfo":
                    model.mPlayPauseInfo = playPauseInfoAdapter.read(in);
                    break;
                case "mBrokenFrameInfo":
                    model.mBrokenFrameInfo = brokenFrameInfoAdapter.read(in);
                    break;
                case "mItemClickItemList":
                    model.mItemClickItemList = listItemClickItemAdapter.read(in);
                    break;
                case "mRequestEApiInfo":
                    model.mRequestEApiInfo = requestEApiInfoAdapter.read(in);
                    break;
                case "mInteractionInfo":
                    model.mInteractionInfo = interactionInfoAdapter.read(in);
                    break;
                // mAdCacheInfo is read with the AdCacheStrategyInfo adapter, matching write.
                case "mAdCacheInfo":
                    model.mAdCacheInfo = adCacheStrategyInfoAdapter.read(in);
                    break;
                case "mLiveStreamId":
                    model.mLiveStreamId = TypeAdapters.STRING.read(in);
                    break;
                // Booleans use the boolean helper, again given the field's current value.
                case "mDeepLinkFinishWebView":
                    model.mDeepLinkFinishWebView = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDeepLinkFinishWebView);
                    break;
                // mRateInfo becomes a Map<String, String>; a JSON null gives a null map.
                case "mRateInfo":
                    model.mRateInfo = mapStringStringAdapter.read(in);
                    break;
                case "mTvcInfo":
                    model.mTvcInfo = tvcInfoAdapter.read(in);
                    break;
                case "mJumpLiveInfo":
                    model.mJumpLiveInfo = jumpLiveInfoAdapter.read(in);
                    break;
                case "mShareInfo":
                    model.mShareInfo = shareInfoAdapter.read(in);
                    break;
                case "mTopTagInfo":
                    model.mTopTagInfo = topTagInfoAdapter.read(in);
                    break;
                case "mIsOrderedApp":
                    model.mIsOrderedApp = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mIsOrderedApp);
                    break;
                // Each member of this nested object becomes one map entry, with its value parsed
                // as a LocalAdExposure.
                case "mLocalAdExposedMap":
                    model.mLocalAdExposedMap = mapStringLocalAdExposureAdapter.read(in);
                    break;
                case "mInstreamAdBarInfo":
                    model.mInstreamAdBarInfo = instreamAdBarInfoAdapter.read(in);
                    break;
                // The shared List<Integer> adapter serves this key and mPlayedTotalReportTime
                // alike; each call builds a separate list.
                case "mPlayedReportTime":
                    model.mPlayedReportTime = listIntegerAdapter.read(in);
                    break;
                case "mIsNegativeFilter":
                    model.mIsNegativeFilter = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mIsNegativeFilter);
                    break;
                case "mNewUserAgentStyle":
                    model.mNewUserAgentStyle = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mNewUserAgentStyle);
                    break;
                case "mFakeCommentInfo":
                    model.mFakeCommentInfo = fakeCommentInfoAdapter.read(in);
                    break;
                case "mTopActionbarInfo":
                    model.mTopActionbarInfo = topActionbarInfoAdapter.read(in);
                    break;
                // The int helper matches the number that write emits for this field.
                case "mEnableVpnInterception":
                    model.mEnableVpnInterception = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mEnableVpnInterception);
                    break;
                case "mLiveRouterScheme":
                    model.mLiveRouterScheme = TypeAdapters.STRING.read(in);
                    break;
                case "mPlayedReportRate":
                    model.mPlayedReportRate = listDoubleAdapter.read(in);
                    break;
                case "mConvertInfo":
                    model.mConvertInfo = convertInfoAdapter.read(in);
                    break;
                case "mAnimationVideoInfo":
                    model.mAnimationVideoInfo = animationVideoInfoAdapter.read(in);
                    break;
                case "mCoronaBrandInfo":
                    model.mCoronaBrandInfo = coronaBrandInfoAdapter.read(in);
                    break;
                case "mJointInstreamAdBarInfo":
                    model.mJointInstreamAdBarInfo = jointInstreamAdBarInfoAdapter.read(in);
                    break;
                case "mCoverPlayEndInfo":
                    model.mCoverPlayEndInfo = coverPlayEndInfoAdapter.read(in);
                    break;
                // The key mNovelBannerInfo is read with the NovelCardInfo adapter, mirroring
                // write.
                case "mNovelBannerInfo":
                    model.mNovelBannerInfo = novelCardInfoAdapter.read(in);
                    break;
                case "mCaptionAdvertisementInfo":
                    model.mCaptionAdvertisementInfo = captionAdvertisementInfoAdapter.read(in);
                    break;
                // A single ItemClickUrlGroup object, read the same way write emits it.
                case "mItemClickUrls":
                    model.mItemClickUrls = itemClickUrlGroupAdapter.read(in);
                    break;
                case "mPendantInfo":
                    model.mPendantInfo = pendantInfoAdapter.read(in);
                    break;
                case "mSearchBigvLive":
                    model.mSearchBigvLive = searchBigvLiveAdapter.read(in);
                    break;
                case "mDanmakuInfo":
                    model.mDanmakuInfo = danmakuInfoAdapter.read(in);
                    break;
                case "mAdBottomBannerInfo":
                    model.mAdBottomBannerInfo = adBottomBannerAdapter.read(in);
                    break;
                case "mActionbarInfo":
                    model.mActionbarInfo = actionbarInfoAdapter.read(in);
                    break;
                case "mRerankInfo":
                    model.mRerankInfo = adRerankInfoAdapter.read(in);
                    break;
                case "mAdSurveyInfo":
                    model.mAdSurveyInfo = adSurveyInfoAdapter.read(in);
                    break;
                case "mAdPageButtonControl":
                    model.mAdPageButtonControl = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mAdPageButtonControl);
                    break;
                case "mForbidAutoOpenApp":
                    model.mForbidAutoOpenApp = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mForbidAutoOpenApp);
                    break;
                case "mCreateByDefault":
                    model.mCreateByDefault = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mCreateByDefault);
                    break;
                case "mCoverActionbarInfo":
                    model.mCoverActionbarInfo = coverActionBarInfoAdapter.read(in);
                    break;
                case "mProfileBottomBannerInfo":
                    model.mProfileBottomBannerInfo = profileBottomBannerInfoAdapter.read(in);
                    break;
                case "mWebViewNavigationBarInfo":
                    model.mWebViewNavigationBarInfo = webViewNavigationBarInfoAdapter.read(in);
                    break;
                case "mPlayEndInfo":
                    model.mPlayEndInfo = playEndInfoAdapter.read(in);
                    break;
                case "mCommentEmojiInfo":
                    model.mCommentEmojiInfo = commentEmojiInfoAdapter.read(in);
                    break;
                case "mPopPlayInfo":
                    model.mPopPlayInfo = popPlayInfoAdapter.read(in);
                    break;
                case "mAdWeakData":
                    model.mAdWeakData = adWeakDataAdapter.read(in);
                    break;
                case "mSplashInfo":
                    model.mSplashInfo = splashInfoAdapter.read(in);
                    break;
                // Read as a plain string, like the other string fields.
                case "mAdExposedInfo":
                    model.mAdExposedInfo = TypeAdapters.STRING.read(in);
                    break;
                case "mWidgetInfo":
                    model.mWidgetInfo = widgetInfoAdapter.read(in);
                    break;
                // Raw map read. Under Gson's default number policy, nested numbers come back as
                // Double, so {"k":2} gives the value 2.0.
                case "mLiveAdRerankContext":
                    model.mLiveAdRerankContext = hashMapAdapter.read(in);
                    break;
                case "mShouldReplaceIpdx":
                    model.mShouldReplaceIpdx = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mShouldReplaceIpdx);
                    break;
                case "mProfileSectionBannerInfo":
                    model.mProfileSectionBannerInfo = profileSectionBannerInfoAdapter.read(in);
                    break;
                case "mCoverMediaInfo":
                    model.mCoverMediaInfo = coverMediaInfoAdapter.read(in);
                    break;
                case "mSearchSuspendedBallInfo":
                    model.mSearchSuspendedBallInfo = searchSuspendedBallInfoAdapter.read(in);
                    break;
                case "mHalfPageBannerInfo":
                    model.mHalfPageBannerInfo = halfPageBannerInfoAdapter.read(in);
                    break;
                case "mDisableDSPSoftErrorMonitor":
                    model.mDisableDSPSoftErrorMonitor = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDisableDSPSoftErrorMonitor);
                    break;
                // Float helper; 4.5 in the JSON reads as 4.5f.
                case "mAppScore":
                    model.mAppScore = KnownTypeAdapters.PrimitiveFloatTypeAdapter.read(in, model.mAppScore);
                    break;
                case "mAdWebCardInfo":
                    model.mAdWebCardInfo = adWebCardInfoAdapter.read(in);
                    break;
                case "mPrivacyOption":
                    model.mPrivacyOption = privacyOptionAdapter.read(in);
                    break;
                case "mEnableLeftSlideOpenLive":
                    model.mEnableLeftSlideOpenLive = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableLeftSlideOpenLive);
                    break;
                case "mVideoClipInfo":
                    model.mVideoClipInfo = videoClipInfoAdapter.read(in);
                    break;
                // Same capital-U spelling as write; a key spelled mVideoQualityInfoList would fall
                // through to skipValue.
                case "mVideoQUalityInfoList":
                    model.mVideoQUalityInfoList = listVideoQualityInfoAdapter.read(in);
                    break;
                case "mEnableAppDownloadPause":
                    model.mEnableAppDownloadPause = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableAppDownloadPause);
                    break;
                // The whole JSON array becomes a List<TkTemplateData>.
                case "mTkTemplateData":
                    model.mTkTemplateData = listTkTemplateDataAdapter.read(in);
                    break;
                case "mSearchBrandInfo":
                    model.mSearchBrandInfo = searchBrandInfoAdapter.read(in);
                    break;
                case "mCommentActionBarInfo":
                    model.mCommentActionBarInfo = commentActionBarInfoAdapter.read(in);
                    break;
                case "mMarketUri":
                    model.mMarketUri = TypeAdapters.STRING.read(in);
                    break;
                case "mDisplayInTopPageNum":
                    model.mDisplayInTopPageNum = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mDisplayInTopPageNum);
                    break;
                case "mAppDetailInfo":
                    model.mAppDetailInfo = appDetailInfoAdapter.read(in);
                    break;
                case "mAppLinkToastInfo":
                    model.mAppLinkToastInfo = appLinkToastInfoAdapter.read(in);
                    break;
                case "mPopARInfo":
                    model.mPopARInfo = popARInfoAdapter.read(in);
                    break;
                // mPutType is read with the int helper.
                case "mPutType":
                    model.mPutType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mPutType);
                    break;
                case "mNegativeMenuInfo":
                    model.mNegativeMenuInfo = negativeMenuInfoAdapter.read(in);
                    break;
                // Long helper for mPosId, so ids above the int range read without overflow.
                case "mPosId":
                    model.mPosId = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mPosId);
                    break;
                case "mTkTemplateInfo":
                    model.mTkTemplateInfo = tkTemplateInfoAdapter.read(in);
                    break;
                case "mSearchRecommendReason":
                    model.mSearchRecommendReason = TypeAdapters.STRING.read(in);
                    break;
                case "mAdApkMd5Info":
                    model.mAdApkMd5Info = adApkMd5InfoAdapter.read(in);
                    break;
                case "mSideWindowInfo":
                    model.mSideWindowInfo = sideWindowInfoAdapter.read(in);
                    break;
                case "mCouponInfo":
                    model.mCouponInfo = couponInfoAdapter.read(in);
                    break;
                case "mInspireAdInfo":
                    model.mInspireAdInfo = inspireAdInfoAdapter.read(in);
                    break;
                case "mAdCoverPageButtonControl":
                    model.mAdCoverPageButtonControl = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mAdCoverPageButtonControl);
                    break;
                // mAdCardTemplateInfo is handled by whatever adapter Gson returned for
                // AdCardTemplateInfo in the constructor.
                case "mAdCardTemplateInfo":
                    model.mAdCardTemplateInfo = adCardTemplateInfoAdapter.read(in);
                    break;
                case "mAdVerifiedDetail":
                    model.mAdVerifiedDetail = adVerifiedDetailAdapter.read(in);
                    break;
                case "mMixBarInfo":
                    model.mMixBarInfo = mixBarInfoAdapter.read(in);
                    break;
                case "mExtraDisplayInfo":
                    model.mExtraDisplayInfo = extraDisplayInfoAdapter.read(in);
                    break;
                case "mProfileDetailBannerInfo":
                    model.mProfileDetailBannerInfo = profileDetailBannerInfoAdapter.read(in);
                    break;
                case "mCoverStickerInfo":
                    model.mCoverStickerInfo = coverStickerInfoAdapter.read(in);
                    break;
                // mH5Url is read as a string and becomes null for a JSON null.
                case "mH5Url":
                    model.mH5Url = TypeAdapters.STRING.read(in);
                    break;
                case "mShowLiveIcon":
                    model.mShowLiveIcon = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mShowLiveIcon);
                    break;
                case "mWebViewType":
                    model.mWebViewType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mWebViewType);
                    break;
                case "mSearchExtraInfo":
                    model.mSearchExtraInfo = searchExtraInfoAdapter.read(in);
                    break;
                case "mTryGameInfo":
                    model.mTryGameInfo = tryGameInfoAdapter.read(in);
                    break;
                case "mCommentTopBarInfo":
                    model.mCommentTopBarInfo = commentTopBarInfoAdapter.read(in);
                    break;
                case "mMerchandiseInfo":
                    model.mMerchandiseInfo = merchandiseInfoAdapter.read(in);
                    break;
                case "mExitDialogInfo":
                    model.mExitDialogInfo = exitDialogInfoAdapter.read(in);
                    break;
                // Last known key, matching the last block in write.
                case "mIpAddress":
                    model.mIpAddress = TypeAdapters.STRING.read(in);
                    break;
                // Unknown names are consumed with skipValue, which also discards any object or
                // array under them, so extra keys never stop parsing.
                default:
                    in.skipValue();
                    break;
            }
        }
        // Consumes the closing brace; without it, the caller's reader would still be inside this
        // object.
        in.endObject();
        // The model is new on each call and is not kept by the adapter.
        return model;
    }
}
