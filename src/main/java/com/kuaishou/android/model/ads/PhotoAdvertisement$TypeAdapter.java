/*
 * Converts a PhotoAdvertisement to and from a flat JSON object whose keys are the Java field
 * names. The constructor resolves one delegate adapter per nested or boxed type from the shared
 * Gson. write and read use those delegates for objects, lists, maps and boxed numbers,
 * TypeAdapters.STRING for strings, and JsonWriter.value or the KnownTypeAdapters helpers for
 * primitives. Reference fields are written only when non-null, while primitive fields are written
 * unconditionally, so a serialized ad carries every primitive even at its default. read matches
 * keys by name in any order, skips unknown ones, and returns null instead of throwing for JSON
 * null or a non-object value.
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
 * Gson adapter for PhotoAdvertisement, written the way Stag generates them: each field is read
 * from and written under its JSON name (mAdGroup, mSubscriptType, mMissionId, mManuUrls,
 * mFansTopAttributeParams, mExtData ...); unknown names are skipped and null object fields are
 * left out of the output.
 */
public final class PhotoAdvertisement$TypeAdapter extends TypeAdapter<PhotoAdvertisement> {
    public static final TypeToken<PhotoAdvertisement> typeToken = TypeToken.get(PhotoAdvertisement.class);
    public final Gson gson;
    /**
     * Each delegate adapter below is fixed at construction and serves one field, or several fields
     * of the same type, in both write and read. They are final, so the Gson configuration they
     * came from stays in force for the lifetime of this adapter.
     */
    private final TypeAdapter<PhotoAdvertisement.AdGroup> adGroupAdapter;
    /**
     * The List and Map delegates carry full generic types, so their elements are converted as
     * String, UrlMapping, Track, HintMapping or Boolean rather than as untyped JSON values.
     */
    private final TypeAdapter<java.util.List<String>> listStringAdapter;
    /**
     * Boxed Boolean and Long go through Gson adapters rather than the primitive helpers, so a
     * missing or null value stays null instead of becoming false or 0. They serve
     * mHidePlayletBarSwitch and mExpireTimestamp.
     */
    private final TypeAdapter<Boolean> booleanAdapter;
    private final TypeAdapter<java.util.Map<String, Boolean>> mapStringBooleanAdapter;
    private final TypeAdapter<PhotoAdvertisement.AdLabelType> adLabelTypeAdapter;
    private final TypeAdapter<java.util.List<PhotoAdvertisement.UrlMapping>> listUrlMappingAdapter;
    private final TypeAdapter<PhotoAdvertisement.PlayEndInfo> playEndInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.AutoConversionInfo> autoConversionInfoAdapter;
    private final TypeAdapter<Long> longAdapter;
    private final TypeAdapter<PhotoAdvertisement.FanstopLiveInfo> fanstopLiveInfoAdapter;
    private final TypeAdapter<java.util.List<PhotoAdvertisement.Track>> listTrackAdapter;
    private final TypeAdapter<java.util.List<PhotoAdvertisement.HintMapping>> listHintMappingAdapter;
    private final TypeAdapter<com.kwai.framework.model.ExtendableModelMap> extendableModelMapAdapter;
    private final TypeAdapter<PhotoAdvertisement.AdData> adDataAdapter;
    private final TypeAdapter<PhotoAdvertisement.FansTopDetailPageFlameType> fansTopDetailPageFlameTypeAdapter;
    private final TypeAdapter<PhotoAdvertisement.FansTopFeedFlameType> fansTopFeedFlameTypeAdapter;
    private final TypeAdapter<com.kuaishou.android.model.merchant.MerchantEnhanceDisplay> merchantEnhanceDisplayAdapter;
    private final TypeAdapter<PhotoAdvertisement.Styles> stylesAdapter;
    /**
     * HashMap is looked up as a raw class with no key or value types, so mBaseInfo's entries are
     * handled by Gson's generic Object conversion rather than by a typed adapter.
     */
    private final TypeAdapter<java.util.HashMap> hashMapAdapter;
    private final TypeAdapter<PhotoAdvertisement.AdCover> adCoverAdapter;

    /**
     * The lookups happen once per adapter instance. If Gson cannot supply an adapter for one of
     * these types, Gson.getAdapter throws and construction itself fails, before any JSON is seen.
     */
    public PhotoAdvertisement$TypeAdapter(Gson gson) {
        this.gson = gson;
        this.adGroupAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AdGroup.class));
        // The anonymous TypeToken subclass keeps List<String> as a generic type at runtime;
        // TypeToken.get(List.class) would lose the element type to erasure.
        this.listStringAdapter = gson.getAdapter(new TypeToken<java.util.List<String>>() {});
        this.booleanAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
        // The same generic-token technique keeps String keys and Boolean values for
        // mBizSwitchInfo.
        this.mapStringBooleanAdapter = gson.getAdapter(new TypeToken<java.util.Map<String, Boolean>>() {});
        this.adLabelTypeAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AdLabelType.class));
        this.listUrlMappingAdapter = gson.getAdapter(new TypeToken<java.util.List<PhotoAdvertisement.UrlMapping>>() {});
        this.playEndInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.PlayEndInfo.class));
        this.autoConversionInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AutoConversionInfo.class));
        // Long.class yields the Gson adapter that applies the Gson's LongSerializationPolicy.
        // Under the STRING policy, mExpireTimestamp 5 is written as "5", while primitive long
        // fields such as mTaskId, written with out.value, stay plain numbers whatever the policy.
        this.longAdapter = gson.getAdapter(TypeToken.get(Long.class));
        this.fanstopLiveInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.FanstopLiveInfo.class));
        this.listTrackAdapter = gson.getAdapter(new TypeToken<java.util.List<PhotoAdvertisement.Track>>() {});
        this.listHintMappingAdapter = gson.getAdapter(new TypeToken<java.util.List<PhotoAdvertisement.HintMapping>>() {});
        this.extendableModelMapAdapter = gson.getAdapter(TypeToken.get(com.kwai.framework.model.ExtendableModelMap.class));
        this.adDataAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AdData.class));
        this.fansTopDetailPageFlameTypeAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.FansTopDetailPageFlameType.class));
        this.fansTopFeedFlameTypeAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.FansTopFeedFlameType.class));
        this.merchantEnhanceDisplayAdapter = gson.getAdapter(TypeToken.get(com.kuaishou.android.model.merchant.MerchantEnhanceDisplay.class));
        this.stylesAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.Styles.class));
        this.hashMapAdapter = gson.getAdapter(TypeToken.get(java.util.HashMap.class));
        this.adCoverAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AdCover.class));
    }

    /**
     * The key order in this method only shapes the output text, since read matches keys by name;
     * moving or adding a key here needs a matching case in read or the value is skipped on the way
     * back.
     */
    @Override
    public void write(JsonWriter out, PhotoAdvertisement model) throws IOException {
        // When PatchProxy reports that it handled the call, the normal serialization is bypassed
        // entirely and this method writes nothing itself.
        if (PatchProxy.applyVoidTwoRefs(out, model, this, PhotoAdvertisement$TypeAdapter.class, "1")) {
            return;
        }
        // A null ad is written as a JSON null, which read turns back into null.
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Object-typed fields are guarded by a null check, so a null field produces no key at all.
        // Reading such JSON leaves the field at the value the no-argument constructor gave it,
        // which is not necessarily null.
        if (model.mAdGroup != null) {
            out.name("mAdGroup");
            adGroupAdapter.write(out, model.mAdGroup);
        }
        // Primitive fields have no guard. A freshly constructed ad with mSubscriptType 0 still
        // produces "mSubscriptType":0, so the key is always present and read always assigns it.
        out.name("mSubscriptType");
        out.value(model.mSubscriptType);
        out.name("mMissionId");
        out.value(model.mMissionId);
        if (model.mManuUrls != null) {
            out.name("mManuUrls");
            // A non-null but empty list is written as [] and read back as an empty list. A null
            // list is omitted and read back as the constructor's value, so the two cases can be
            // told apart after a round trip.
            listStringAdapter.write(out, model.mManuUrls);
        }
        if (model.mFansTopAttributeParams != null) {
            out.name("mFansTopAttributeParams");
            TypeAdapters.STRING.write(out, model.mFansTopAttributeParams);
        }
        if (model.mExtData != null) {
            out.name("mExtData");
            // Only null is omitted for string fields. Any non-null string, whatever its length, is
            // written as a JSON string, with escaping done by JsonWriter.
            TypeAdapters.STRING.write(out, model.mExtData);
        }
        out.name("mIsH5App");
        out.value(model.mIsH5App);
        out.name("mReportClientLogType");
        out.value(model.mReportClientLogType);
        out.name("mLiveGiftSourceType");
        out.value(model.mLiveGiftSourceType);
        out.name("mUsePriorityCard");
        out.value(model.mUsePriorityCard);
        out.name("mShowAdItemReported");
        out.value(model.mShowAdItemReported);
        out.name("mHasSubmitSurvey");
        out.value(model.mHasSubmitSurvey);
        if (model.mHidePlayletBarSwitch != null) {
            out.name("mHidePlayletBarSwitch");
            // mHidePlayletBarSwitch is a Boolean, so unlike the boolean fields around it, it has
            // three states after a round trip: true, false, and absent when null.
            booleanAdapter.write(out, model.mHidePlayletBarSwitch);
        }
        if (model.mTextColor != null) {
            out.name("mTextColor");
            TypeAdapters.STRING.write(out, model.mTextColor);
        }
        out.name("mScale");
        // mScale is floating-point. JsonWriter rejects NaN and infinities with
        // IllegalArgumentException unless the writer is lenient, so a NaN scale makes the whole
        // write fail partway through the object.
        out.value(model.mScale);
        out.name("mFansTopAwardBonusTime");
        out.value(model.mFansTopAwardBonusTime);
        if (model.mBizSwitchInfo != null) {
            out.name("mBizSwitchInfo");
            mapStringBooleanAdapter.write(out, model.mBizSwitchInfo);
        }
        out.name("mEnableShowFansTopFlame");
        out.value(model.mEnableShowFansTopFlame);
        if (model.mSourceDescription != null) {
            out.name("mSourceDescription");
            TypeAdapters.STRING.write(out, model.mSourceDescription);
        }
        out.name("mShouldAlertNetMobile");
        out.value(model.mShouldAlertNetMobile);
        if (model.mTitle != null) {
            out.name("mTitle");
            TypeAdapters.STRING.write(out, model.mTitle);
        }
        if (model.mReservationId != null) {
            out.name("mReservationId");
            TypeAdapters.STRING.write(out, model.mReservationId);
        }
        out.name("mCoverId");
        out.value(model.mCoverId);
        if (model.mScheme != null) {
            out.name("mScheme");
            TypeAdapters.STRING.write(out, model.mScheme);
        }
        out.name("mFromGift");
        out.value(model.mFromGift);
        if (model.mRequestApiExtData != null) {
            out.name("mRequestApiExtData");
            TypeAdapters.STRING.write(out, model.mRequestApiExtData);
        }
        if (model.mAppIconUrl != null) {
            out.name("mAppIconUrl");
            TypeAdapters.STRING.write(out, model.mAppIconUrl);
        }
        out.name("mIsImpressionAtOutflow");
        out.value(model.mIsImpressionAtOutflow);
        out.name("mSearchKBoxAdFeedSize");
        out.value(model.mSearchKBoxAdFeedSize);
        out.name("mAutoIntoLiveSeconds");
        out.value(model.mAutoIntoLiveSeconds);
        out.name("mAdActionType");
        out.value(model.mAdActionType);
        out.name("mSourceDescriptionType");
        out.value(model.mSourceDescriptionType);
        out.name("mDisplayType");
        out.value(model.mDisplayType);
        if (model.mLabelStyle != null) {
            out.name("mLabelStyle");
            adLabelTypeAdapter.write(out, model.mLabelStyle);
        }
        out.name("mDownloadType");
        out.value(model.mDownloadType);
        if (model.mImageUrl != null) {
            out.name("mImageUrl");
            TypeAdapters.STRING.write(out, model.mImageUrl);
        }
        out.name("mCreativeId");
        out.value(model.mCreativeId);
        out.name("mHideLabel");
        out.value(model.mHideLabel);
        out.name("mEnableRetainTopAd");
        out.value(model.mEnableRetainTopAd);
        if (model.mCaptionUrls != null) {
            out.name("mCaptionUrls");
            listUrlMappingAdapter.write(out, model.mCaptionUrls);
        }
        if (model.mRecommendReason != null) {
            out.name("mRecommendReason");
            TypeAdapters.STRING.write(out, model.mRecommendReason);
        }
        out.name("mSupConversionType");
        out.value(model.mSupConversionType);
        if (model.mItemTitle != null) {
            out.name("mItemTitle");
            TypeAdapters.STRING.write(out, model.mItemTitle);
        }
        out.name("mAdQueueType");
        out.value(model.mAdQueueType);
        out.name("mIsFromSearchAd");
        out.value(model.mIsFromSearchAd);
        if (model.mPlayEndInfo != null) {
            out.name("mPlayEndInfo");
            playEndInfoAdapter.write(out, model.mPlayEndInfo);
        }
        if (model.mAutoConversionInfo != null) {
            out.name("mAutoConversionInfo");
            autoConversionInfoAdapter.write(out, model.mAutoConversionInfo);
        }
        if (model.mPackageName != null) {
            out.name("mPackageName");
            TypeAdapters.STRING.write(out, model.mPackageName);
        }
        if (model.mAdLabelDescription != null) {
            out.name("mAdLabelDescription");
            TypeAdapters.STRING.write(out, model.mAdLabelDescription);
        }
        out.name("mReservationType");
        out.value(model.mReservationType);
        if (model.mReplacedAdMessage != null) {
            out.name("mReplacedAdMessage");
            TypeAdapters.STRING.write(out, model.mReplacedAdMessage);
        }
        if (model.mExpireTimestamp != null) {
            out.name("mExpireTimestamp");
            // mExpireTimestamp is a boxed Long and is omitted when null, whereas the primitive
            // mReservationExpireTimestamp has no null state and is always written.
            longAdapter.write(out, model.mExpireTimestamp);
        }
        if (model.mChargeInfo != null) {
            out.name("mChargeInfo");
            TypeAdapters.STRING.write(out, model.mChargeInfo);
        }
        if (model.mAdSubType != null) {
            out.name("mAdSubType");
            TypeAdapters.STRING.write(out, model.mAdSubType);
        }
        out.name("mAdTypeForGap");
        out.value(model.mAdTypeForGap);
        if (model.mAdLiveForFansTop != null) {
            out.name("mAdLiveForFansTop");
            fanstopLiveInfoAdapter.write(out, model.mAdLiveForFansTop);
        }
        out.name("mLiveAdSourceType");
        out.value(model.mLiveAdSourceType);
        if (model.mLlsid != null) {
            out.name("mLlsid");
            TypeAdapters.STRING.write(out, model.mLlsid);
        }
        if (model.mTracks != null) {
            out.name("mTracks");
            listTrackAdapter.write(out, model.mTracks);
        }
        out.name("mTemplateType");
        out.value(model.mTemplateType);
        if (model.mCaptionHints != null) {
            out.name("mCaptionHints");
            listHintMappingAdapter.write(out, model.mCaptionHints);
        }
        out.name("mDisableFansTopDetailIconClick");
        out.value(model.mDisableFansTopDetailIconClick);
        out.name("mReservationExpireTimestamp");
        out.value(model.mReservationExpireTimestamp);
        out.name("mConversionType");
        out.value(model.mConversionType);
        out.name("mAppScore");
        // mAppScore goes through the same JsonWriter floating-point path as mScale, so a NaN or
        // infinite score also makes a non-lenient writer throw.
        out.value(model.mAppScore);
        out.name("mIsSearchKBoxAd");
        out.value(model.mIsSearchKBoxAd);
        out.name("mHasDebugInfoReported");
        out.value(model.mHasDebugInfoReported);
        if (model.mExtraMap != null) {
            out.name("mExtraMap");
            extendableModelMapAdapter.write(out, model.mExtraMap);
        }
        out.name("mShowReported");
        out.value(model.mShowReported);
        out.name("mTaskId");
        out.value(model.mTaskId);
        if (model.mAdData != null) {
            out.name("mAdData");
            adDataAdapter.write(out, model.mAdData);
        }
        out.name("mSourceType");
        out.value(model.mSourceType);
        if (model.mFansTopDetailPageFlameType != null) {
            out.name("mFansTopDetailPageFlameType");
            fansTopDetailPageFlameTypeAdapter.write(out, model.mFansTopDetailPageFlameType);
        }
        out.name("mPreload");
        out.value(model.mPreload);
        out.name("mPageId");
        out.value(model.mPageId);
        if (model.mSimpleLiveAdInfo != null) {
            out.name("mSimpleLiveAdInfo");
            TypeAdapters.STRING.write(out, model.mSimpleLiveAdInfo);
        }
        if (model.mApkFileName != null) {
            out.name("mApkFileName");
            TypeAdapters.STRING.write(out, model.mApkFileName);
        }
        if (model.mBackgroundColor != null) {
            out.name("mBackgroundColor");
            TypeAdapters.STRING.write(out, model.mBackgroundColor);
        }
        out.name("mSearchKBoxAdIndex");
        out.value(model.mSearchKBoxAdIndex);
        if (model.mMerchantURLParamsStr != null) {
            out.name("mMerchantURLParamsStr");
            TypeAdapters.STRING.write(out, model.mMerchantURLParamsStr);
        }
        out.name("mIsNewStyle");
        out.value(model.mIsNewStyle);
        if (model.mFansTopFeedFlameType != null) {
            out.name("mFansTopFeedFlameType");
            fansTopFeedFlameTypeAdapter.write(out, model.mFansTopFeedFlameType);
        }
        out.name("mVideoPlayStartTimeMS");
        out.value(model.mVideoPlayStartTimeMS);
        out.name("mCommonSwitchBit");
        out.value(model.mCommonSwitchBit);
        out.name("mHasAdGapReported");
        out.value(model.mHasAdGapReported);
        if (model.mSubscriptDescription != null) {
            out.name("mSubscriptDescription");
            TypeAdapters.STRING.write(out, model.mSubscriptDescription);
        }
        if (model.mAppName != null) {
            out.name("mAppName");
            TypeAdapters.STRING.write(out, model.mAppName);
        }
        if (model.mClickNumber != null) {
            out.name("mClickNumber");
            TypeAdapters.STRING.write(out, model.mClickNumber);
        }
        if (model.mPhotoPage != null) {
            out.name("mPhotoPage");
            TypeAdapters.STRING.write(out, model.mPhotoPage);
        }
        if (model.mCallbackParam != null) {
            out.name("mCallbackParam");
            TypeAdapters.STRING.write(out, model.mCallbackParam);
        }
        if (model.mMerchantEnhanceDisplay != null) {
            out.name("mMerchantEnhanceDisplay");
            merchantEnhanceDisplayAdapter.write(out, model.mMerchantEnhanceDisplay);
        }
        out.name("mIsAttachBySearchClick");
        out.value(model.mIsAttachBySearchClick);
        if (model.mStyles != null) {
            out.name("mStyles");
            stylesAdapter.write(out, model.mStyles);
        }
        out.name("mAdPhotoCommentSource");
        out.value(model.mAdPhotoCommentSource);
        if (model.mFansTopDetailPageFlameDesc != null) {
            out.name("mFansTopDetailPageFlameDesc");
            TypeAdapters.STRING.write(out, model.mFansTopDetailPageFlameDesc);
        }
        if (model.mUrl != null) {
            out.name("mUrl");
            TypeAdapters.STRING.write(out, model.mUrl);
        }
        if (model.mAdInstanceId != null) {
            out.name("mAdInstanceId");
            TypeAdapters.STRING.write(out, model.mAdInstanceId);
        }
        if (model.mBaseInfo != null) {
            out.name("mBaseInfo");
            // mBaseInfo is written through the raw HashMap adapter, which picks an adapter for
            // each value by that value's runtime class, because no value type is declared.
            hashMapAdapter.write(out, model.mBaseInfo);
        }
        out.name("mSubPageId");
        out.value(model.mSubPageId);
        if (model.mItemDesc != null) {
            out.name("mItemDesc");
            TypeAdapters.STRING.write(out, model.mItemDesc);
        }
        out.name("mAwardType");
        out.value(model.mAwardType);
        out.name("mOrderId");
        out.value(model.mOrderId);
        if (model.mAdCover != null) {
            out.name("mAdCover");
            adCoverAdapter.write(out, model.mAdCover);
        }
        out.endObject();
    }

    @Override
    public PhotoAdvertisement read(JsonReader in) throws IOException {
        // Any result other than the PatchProxyResult.class marker is taken as the finished model
        // and cast without further checks. The reader is not touched on that path.
        Object patched = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (PhotoAdvertisement) patched;
        }
        // peek decides the path before anything is consumed. A NULL token is consumed and gives
        // null. Any token other than BEGIN_OBJECT is skipped whole, so an ad sent as [] or as a
        // string yields null while the reader moves past it.
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // The model is created before any key is read, so fields absent from the JSON keep the
        // values the no-argument constructor gives them; only keys that are present overwrite.
        PhotoAdvertisement model = new PhotoAdvertisement();
        // hasNext turns false at the closing brace, so an empty object {} yields an ad holding
        // only constructor defaults.
        while (in.hasNext()) {
            // Keys are matched exactly against the Java field names, so key order in the JSON does
            // not matter. If a key repeats, the later value overwrites the earlier one.
            switch (in.nextName()) {
                case "mAdGroup":
                    // Whatever the nested adapter returns is stored directly, including null for a
                    // JSON null.
                    model.mAdGroup = adGroupAdapter.read(in);
                    break;
                case "mSubscriptType":
                    // The KnownTypeAdapters primitive helpers receive the field's current value as
                    // a fallback for a JSON null. So "mSubscriptType": null leaves the field
                    // unchanged instead of throwing, while a non-numeric string still throws.
                    model.mSubscriptType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mSubscriptType);
                    break;
                case "mMissionId":
                    // A long read this way also accepts a quoted number, because
                    // JsonReader.nextLong parses quoted digits: "mMissionId": "42" gives 42.
                    model.mMissionId = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mMissionId);
                    break;
                case "mManuUrls":
                    // Reference fields differ from primitives on null: a JSON null here stores
                    // null, replacing whatever list the constructor may have set.
                    model.mManuUrls = listStringAdapter.read(in);
                    break;
                case "mFansTopAttributeParams":
                    // TypeAdapters.STRING turns a JSON number or boolean into its text, so
                    // "mFansTopAttributeParams": 7 reads as "7". An object or array here throws
                    // rather than being skipped.
                    model.mFansTopAttributeParams = TypeAdapters.STRING.read(in);
                    break;
                case "mExtData":
                    model.mExtData = TypeAdapters.STRING.read(in);
                    break;
                case "mIsH5App":
                    // Booleans read through the primitive helper need a real JSON true or false;
                    // JsonReader.nextBoolean does not accept the quoted string "true", so that
                    // input throws.
                    model.mIsH5App = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mIsH5App);
                    break;
                case "mReportClientLogType":
                    model.mReportClientLogType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mReportClientLogType);
                    break;
                case "mLiveGiftSourceType":
                    model.mLiveGiftSourceType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mLiveGiftSourceType);
                    break;
                case "mUsePriorityCard":
                    model.mUsePriorityCard = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mUsePriorityCard);
                    break;
                case "mShowAdItemReported":
                    model.mShowAdItemReported = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mShowAdItemReported);
                    break;
                case "mHasSubmitSurvey":
                    model.mHasSubmitSurvey = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mHasSubmitSurvey);
                    break;
                case "mHidePlayletBarSwitch":
                    // booleanAdapter, unlike the primitive helper, turns a JSON null into a null
                    // Boolean and on a default Gson also parses a string such as "true".
                    model.mHidePlayletBarSwitch = booleanAdapter.read(in);
                    break;
                case "mTextColor":
                    model.mTextColor = TypeAdapters.STRING.read(in);
                    break;
                case "mScale":
                    model.mScale = KnownTypeAdapters.PrimitiveFloatTypeAdapter.read(in, model.mScale);
                    break;
                case "mFansTopAwardBonusTime":
                    model.mFansTopAwardBonusTime = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mFansTopAwardBonusTime);
                    break;
                case "mBizSwitchInfo":
                    // Gson's map adapter throws JsonSyntaxException when the JSON object repeats a
                    // key, so {"a":true,"a":false} fails instead of keeping either value.
                    model.mBizSwitchInfo = mapStringBooleanAdapter.read(in);
                    break;
                case "mEnableShowFansTopFlame":
                    model.mEnableShowFansTopFlame = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableShowFansTopFlame);
                    break;
                case "mSourceDescription":
                    model.mSourceDescription = TypeAdapters.STRING.read(in);
                    break;
                case "mShouldAlertNetMobile":
                    model.mShouldAlertNetMobile = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mShouldAlertNetMobile);
                    break;
                case "mTitle":
                    model.mTitle = TypeAdapters.STRING.read(in);
                    break;
                case "mReservationId":
                    model.mReservationId = TypeAdapters.STRING.read(in);
                    break;
                case "mCoverId":
                    model.mCoverId = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mCoverId);
                    break;
                case "mScheme":
                    model.mScheme = TypeAdapters.STRING.read(in);
                    break;
                case "mFromGift":
                    model.mFromGift = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mFromGift);
                    break;
                case "mRequestApiExtData":
                    model.mRequestApiExtData = TypeAdapters.STRING.read(in);
                    break;
                case "mAppIconUrl":
                    model.mAppIconUrl = TypeAdapters.STRING.read(in);
                    break;
                case "mIsImpressionAtOutflow":
                    // mIsImpressionAtOutflow is read with the int helper. JsonReader.nextInt
                    // rejects a fractional value such as 1.5 with NumberFormatException rather
                    // than truncating it, while 1.0 is accepted as 1.
                    model.mIsImpressionAtOutflow = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mIsImpressionAtOutflow);
                    break;
                case "mSearchKBoxAdFeedSize":
                    model.mSearchKBoxAdFeedSize = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mSearchKBoxAdFeedSize);
                    break;
                case "mAutoIntoLiveSeconds":
                    model.mAutoIntoLiveSeconds = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mAutoIntoLiveSeconds);
                    break;
                case "mAdActionType":
                    model.mAdActionType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mAdActionType);
                    break;
                case "mSourceDescriptionType":
                    model.mSourceDescriptionType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mSourceDescriptionType);
                    break;
                case "mDisplayType":
                    model.mDisplayType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mDisplayType);
                    break;
                case "mLabelStyle":
                    model.mLabelStyle = adLabelTypeAdapter.read(in);
                    break;
                case "mDownloadType":
                    model.mDownloadType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mDownloadType);
                    break;
                case "mImageUrl":
                    model.mImageUrl = TypeAdapters.STRING.read(in);
                    break;
                case "mCreativeId":
                    model.mCreativeId = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mCreativeId);
                    break;
                case "mHideLabel":
                    model.mHideLabel = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mHideLabel);
                    break;
                case "mEnableRetainTopAd":
                    model.mEnableRetainTopAd = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableRetainTopAd);
                    break;
                case "mCaptionUrls":
                    model.mCaptionUrls = listUrlMappingAdapter.read(in);
                    break;
                case "mRecommendReason":
                    model.mRecommendReason = TypeAdapters.STRING.read(in);
                    break;
                case "mSupConversionType":
                    model.mSupConversionType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mSupConversionType);
                    break;
                case "mItemTitle":
                    model.mItemTitle = TypeAdapters.STRING.read(in);
                    break;
                case "mAdQueueType":
                    model.mAdQueueType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mAdQueueType);
                    break;
                case "mIsFromSearchAd":
                    model.mIsFromSearchAd = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mIsFromSearchAd);
                    break;
                case "mPlayEndInfo":
                    model.mPlayEndInfo = playEndInfoAdapter.read(in);
                    break;
                case "mAutoConversionInfo":
                    model.mAutoConversionInfo = autoConversionInfoAdapter.read(in);
                    break;
                case "mPackageName":
                    model.mPackageName = TypeAdapters.STRING.read(in);
                    break;
                case "mAdLabelDescription":
                    model.mAdLabelDescription = TypeAdapters.STRING.read(in);
                    break;
                case "mReservationType":
                    model.mReservationType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mReservationType);
                    break;
                case "mReplacedAdMessage":
                    model.mReplacedAdMessage = TypeAdapters.STRING.read(in);
                    break;
                case "mExpireTimestamp":
                    // longAdapter keeps null as null, so "mExpireTimestamp": null clears the
                    // field, while the same input for the primitive mReservationExpireTimestamp
                    // keeps its existing value.
                    model.mExpireTimestamp = longAdapter.read(in);
                    break;
                case "mChargeInfo":
                    model.mChargeInfo = TypeAdapters.STRING.read(in);
                    break;
                case "mAdSubType":
                    model.mAdSubType = TypeAdapters.STRING.read(in);
                    break;
                case "mAdTypeForGap":
                    model.mAdTypeForGap = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mAdTypeForGap);
                    break;
                case "mAdLiveForFansTop":
                    model.mAdLiveForFansTop = fanstopLiveInfoAdapter.read(in);
                    break;
                case "mLiveAdSourceType":
                    model.mLiveAdSourceType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mLiveAdSourceType);
                    break;
                case "mLlsid":
                    model.mLlsid = TypeAdapters.STRING.read(in);
                    break;
                case "mTracks":
                    model.mTracks = listTrackAdapter.read(in);
                    break;
                case "mTemplateType":
                    model.mTemplateType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mTemplateType);
                    break;
                case "mCaptionHints":
                    model.mCaptionHints = listHintMappingAdapter.read(in);
                    break;
                case "mDisableFansTopDetailIconClick":
                    model.mDisableFansTopDetailIconClick = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDisableFansTopDetailIconClick);
                    break;
                case "mReservationExpireTimestamp":
                    model.mReservationExpireTimestamp = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mReservationExpireTimestamp);
                    break;
                case "mConversionType":
                    model.mConversionType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mConversionType);
                    break;
                case "mAppScore":
                    // mAppScore is the only field read with the double helper; an integer such as
                    // 4 is accepted and stored as 4.0.
                    model.mAppScore = KnownTypeAdapters.PrimitiveDoubleTypeAdapter.read(in, model.mAppScore);
                    break;
                case "mIsSearchKBoxAd":
                    model.mIsSearchKBoxAd = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mIsSearchKBoxAd);
                    break;
                case "mHasDebugInfoReported":
                    model.mHasDebugInfoReported = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mHasDebugInfoReported);
                    break;
                case "mExtraMap":
                    // mExtraMap is read entirely by the shared Gson's ExtendableModelMap adapter,
                    // so its JSON shape is defined by that adapter rather than here.
                    model.mExtraMap = extendableModelMapAdapter.read(in);
                    break;
                case "mShowReported":
                    model.mShowReported = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mShowReported);
                    break;
                case "mTaskId":
                    model.mTaskId = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mTaskId);
                    break;
                case "mAdData":
                    model.mAdData = adDataAdapter.read(in);
                    break;
                case "mSourceType":
                    model.mSourceType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mSourceType);
                    break;
                case "mFansTopDetailPageFlameType":
                    model.mFansTopDetailPageFlameType = fansTopDetailPageFlameTypeAdapter.read(in);
                    break;
                case "mPreload":
                    model.mPreload = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mPreload);
                    break;
                case "mPageId":
                    model.mPageId = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mPageId);
                    break;
                case "mSimpleLiveAdInfo":
                    model.mSimpleLiveAdInfo = TypeAdapters.STRING.read(in);
                    break;
                case "mApkFileName":
                    model.mApkFileName = TypeAdapters.STRING.read(in);
                    break;
                case "mBackgroundColor":
                    model.mBackgroundColor = TypeAdapters.STRING.read(in);
                    break;
                case "mSearchKBoxAdIndex":
                    model.mSearchKBoxAdIndex = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mSearchKBoxAdIndex);
                    break;
                case "mMerchantURLParamsStr":
                    model.mMerchantURLParamsStr = TypeAdapters.STRING.read(in);
                    break;
                case "mIsNewStyle":
                    model.mIsNewStyle = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mIsNewStyle);
                    break;
                case "mFansTopFeedFlameType":
                    model.mFansTopFeedFlameType = fansTopFeedFlameTypeAdapter.read(in);
                    break;
                case "mVideoPlayStartTimeMS":
                    model.mVideoPlayStartTimeMS = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mVideoPlayStartTimeMS);
                    break;
                case "mCommonSwitchBit":
                    // mCommonSwitchBit must fit a long exactly. A value such as 1e20 is beyond the
                    // long range, so nextLong throws instead of clamping it.
                    model.mCommonSwitchBit = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mCommonSwitchBit);
                    break;
                case "mHasAdGapReported":
                    model.mHasAdGapReported = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mHasAdGapReported);
                    break;
                case "mSubscriptDescription":
                    model.mSubscriptDescription = TypeAdapters.STRING.read(in);
                    break;
                case "mAppName":
                    model.mAppName = TypeAdapters.STRING.read(in);
                    break;
                case "mClickNumber":
                    model.mClickNumber = TypeAdapters.STRING.read(in);
                    break;
                case "mPhotoPage":
                    model.mPhotoPage = TypeAdapters.STRING.read(in);
                    break;
                case "mCallbackParam":
                    model.mCallbackParam = TypeAdapters.STRING.read(in);
                    break;
                case "mMerchantEnhanceDisplay":
                    model.mMerchantEnhanceDisplay = merchantEnhanceDisplayAdapter.read(in);
                    break;
                case "mIsAttachBySearchClick":
                    model.mIsAttachBySearchClick = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mIsAttachBySearchClick);
                    break;
                case "mStyles":
                    model.mStyles = stylesAdapter.read(in);
                    break;
                case "mAdPhotoCommentSource":
                    model.mAdPhotoCommentSource = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mAdPhotoCommentSource);
                    break;
                case "mFansTopDetailPageFlameDesc":
                    model.mFansTopDetailPageFlameDesc = TypeAdapters.STRING.read(in);
                    break;
                case "mUrl":
                    model.mUrl = TypeAdapters.STRING.read(in);
                    break;
                case "mAdInstanceId":
                    model.mAdInstanceId = TypeAdapters.STRING.read(in);
                    break;
                case "mBaseInfo":
                    // With no declared types, mBaseInfo's values come back in Gson's generic
                    // forms. On a default Gson, numbers become Double, objects become maps and
                    // arrays become lists, so a stored 3 reads back as 3.0.
                    model.mBaseInfo = hashMapAdapter.read(in);
                    break;
                case "mSubPageId":
                    model.mSubPageId = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mSubPageId);
                    break;
                case "mItemDesc":
                    model.mItemDesc = TypeAdapters.STRING.read(in);
                    break;
                case "mAwardType":
                    model.mAwardType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mAwardType);
                    break;
                case "mOrderId":
                    model.mOrderId = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mOrderId);
                    break;
                case "mAdCover":
                    model.mAdCover = adCoverAdapter.read(in);
                    break;
                // Unknown keys are skipped together with their whole value, so the next nextName
                // lands on a key. This includes names that differ from a case label only by case
                // or by the m prefix, such as "url".
                default:
                    in.skipValue();
                    break;
            }
        }
        // endObject requires that every member was consumed; each case consumes exactly one value,
        // which keeps this call valid.
        in.endObject();
        return model;
    }
}
