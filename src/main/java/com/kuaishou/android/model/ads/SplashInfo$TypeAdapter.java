/*
 * Converts SplashInfo to and from JSON with Gson's streaming API. Each nested model and the string
 * array go to a delegate adapter resolved once in the constructor; strings and the boolean, int
 * and long fields are handled by shared helpers. write and read use the same key strings, so a
 * value written here reads back into the same field. When a field is added or renamed, the key
 * list in write and the case labels in read must be kept in step. Both entry points first offer
 * the call to PatchProxy and return early if it takes it. After construction the adapter keeps
 * only final references.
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
 * Gson adapter for SplashInfo, written the way Stag generates them: each field is read from and
 * written under its JSON name (mActionBarInfo, mRealtimeInfo, mSkipInfo, mSplashClickUrlInfo,
 * mPlayableInfo, mInteractionInfo ...); unknown names are skipped and null object fields are left
 * out of the output.
 */
public final class SplashInfo$TypeAdapter extends TypeAdapter<SplashInfo> {
    /**
     * Shared token describing SplashInfo, built once when the class loads.
     */
    public static final TypeToken<SplashInfo> typeToken = TypeToken.get(SplashInfo.class);
    /**
     * The Gson instance passed in; every delegate below comes from it, so the adapters it knows
     * decide how the nested models are encoded.
     */
    public final Gson gson;
    /**
     * Delegate adapters, one per nested model type plus String[], looked up once here so that
     * reads and writes do not ask Gson for an adapter each time.
     */
    private final TypeAdapter<SplashInfo.SplashActionBarInfo> splashActionBarInfoAdapter;
    private final TypeAdapter<SplashInfo.SplashSkipInfo> splashSkipInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.ItemClickUrl> itemClickUrlAdapter;
    private final TypeAdapter<SplashInfo.SplashPlayableInfo> splashPlayableInfoAdapter;
    private final TypeAdapter<SplashInfo.InteractionInfo> interactionInfoAdapter;
    private final TypeAdapter<String[]> stringArrayAdapter;
    private final TypeAdapter<FallingEggsInfo> fallingEggsInfoAdapter;
    private final TypeAdapter<SplashInfo.SplashLableInfo> splashLableInfoAdapter;
    private final TypeAdapter<com.velbeno.gifshow.commercial.model.SplashBaseInfo> splashBaseInfoAdapter;
    private final TypeAdapter<SplashInfo.ClickButtonInfo> clickButtonInfoAdapter;
    private final TypeAdapter<SplashInfo.FloatingCardInfo> floatingCardInfoAdapter;
    private final TypeAdapter<SplashInfo.SplashLocalRecordInfo> splashLocalRecordInfoAdapter;
    private final TypeAdapter<SplashInfo.BubbleInfo> bubbleInfoAdapter;
    private final TypeAdapter<SplashInfo.SplashPreloadInfo> splashPreloadInfoAdapter;
    private final TypeAdapter<SplashInfo.ShadowInfo> shadowInfoAdapter;
    private final TypeAdapter<SplashInfo.SplashLogoInfo> splashLogoInfoAdapter;
    private final TypeAdapter<SplashInfo.AnimationInfo> animationInfoAdapter;

    /**
     * Each getAdapter call resolves its delegate immediately, so the Gson given here must already
     * be able to supply every nested type, including PhotoAdvertisement.ItemClickUrl and the
     * SplashBaseInfo from the other package.
     */
    public SplashInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
        this.splashActionBarInfoAdapter = gson.getAdapter(TypeToken.get(SplashInfo.SplashActionBarInfo.class));
        this.splashSkipInfoAdapter = gson.getAdapter(TypeToken.get(SplashInfo.SplashSkipInfo.class));
        this.itemClickUrlAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.ItemClickUrl.class));
        this.splashPlayableInfoAdapter = gson.getAdapter(TypeToken.get(SplashInfo.SplashPlayableInfo.class));
        this.interactionInfoAdapter = gson.getAdapter(TypeToken.get(SplashInfo.InteractionInfo.class));
        this.stringArrayAdapter = gson.getAdapter(TypeToken.get(String[].class));
        this.fallingEggsInfoAdapter = gson.getAdapter(TypeToken.get(FallingEggsInfo.class));
        this.splashLableInfoAdapter = gson.getAdapter(TypeToken.get(SplashInfo.SplashLableInfo.class));
        this.splashBaseInfoAdapter = gson.getAdapter(TypeToken.get(com.velbeno.gifshow.commercial.model.SplashBaseInfo.class));
        this.clickButtonInfoAdapter = gson.getAdapter(TypeToken.get(SplashInfo.ClickButtonInfo.class));
        this.floatingCardInfoAdapter = gson.getAdapter(TypeToken.get(SplashInfo.FloatingCardInfo.class));
        this.splashLocalRecordInfoAdapter = gson.getAdapter(TypeToken.get(SplashInfo.SplashLocalRecordInfo.class));
        this.bubbleInfoAdapter = gson.getAdapter(TypeToken.get(SplashInfo.BubbleInfo.class));
        this.splashPreloadInfoAdapter = gson.getAdapter(TypeToken.get(SplashInfo.SplashPreloadInfo.class));
        this.shadowInfoAdapter = gson.getAdapter(TypeToken.get(SplashInfo.ShadowInfo.class));
        this.splashLogoInfoAdapter = gson.getAdapter(TypeToken.get(SplashInfo.SplashLogoInfo.class));
        this.animationInfoAdapter = gson.getAdapter(TypeToken.get(SplashInfo.AnimationInfo.class));
    }

    @Override
    public void write(JsonWriter out, SplashInfo model) throws IOException {
        // PatchProxy gets the first look at the call. If applyVoidTwoRefs reports that it handled
        // the write, nothing below runs, not even the null check, so the output comes entirely
        // from the replacement.
        if (PatchProxy.applyVoidTwoRefs(out, model, this, SplashInfo$TypeAdapter.class, "1")) {
            return;
        }
        // A null model is written as a JSON null rather than an empty object, and read turns that
        // back into null.
        if (model == null) {
            out.nullValue();
            return;
        }
        // Keys are written in the order below. read accepts them in any order, so this order only
        // shapes the output text.
        out.beginObject();
        // Object and string fields are written only when non-null, so on read a missing key leaves
        // the field at whatever SplashInfo's constructor set. If that default is non-null, a null
        // written here does not survive a round trip.
        if (model.mActionBarInfo != null) {
            out.name("mActionBarInfo");
            splashActionBarInfoAdapter.write(out, model.mActionBarInfo);
        }
        if (model.mRealtimeInfo != null) {
            out.name("mRealtimeInfo");
            // Strings use Gson's shared TypeAdapters.STRING directly; no per-instance delegate is
            // kept for them.
            TypeAdapters.STRING.write(out, model.mRealtimeInfo);
        }
        if (model.mSkipInfo != null) {
            out.name("mSkipInfo");
            splashSkipInfoAdapter.write(out, model.mSkipInfo);
        }
        if (model.mSplashClickUrlInfo != null) {
            out.name("mSplashClickUrlInfo");
            itemClickUrlAdapter.write(out, model.mSplashClickUrlInfo);
        }
        if (model.mPlayableInfo != null) {
            out.name("mPlayableInfo");
            splashPlayableInfoAdapter.write(out, model.mPlayableInfo);
        }
        if (model.mInteractionInfo != null) {
            out.name("mInteractionInfo");
            interactionInfoAdapter.write(out, model.mInteractionInfo);
        }
        // The String[] delegate writes mImageUrls as a JSON array of strings and reads it back the
        // same way.
        if (model.mImageUrls != null) {
            out.name("mImageUrls");
            stringArrayAdapter.write(out, model.mImageUrls);
        }
        if (model.mFallingEggsInfo != null) {
            out.name("mFallingEggsInfo");
            fallingEggsInfoAdapter.write(out, model.mFallingEggsInfo);
        }
        // Primitives have no null, so they are written every time. A model whose object fields are
        // all null still produces every boolean, int and long key, such as mIsRealTimePic and
        // mSplashAdDuration, with their current values.
        out.name("mIsRealTimePic");
        out.value(model.mIsRealTimePic);
        out.name("mSplashAdDuration");
        out.value(model.mSplashAdDuration);
        out.name("mEnablePhotoBackupImage");
        out.value(model.mEnablePhotoBackupImage);
        out.name("mSplashShowControl");
        out.value(model.mSplashShowControl);
        if (model.mServerExpTag != null) {
            out.name("mServerExpTag");
            TypeAdapters.STRING.write(out, model.mServerExpTag);
        }
        if (model.mLabelInfo != null) {
            out.name("mLabelInfo");
            splashLableInfoAdapter.write(out, model.mLabelInfo);
        }
        out.name("mMaterialHeight");
        out.value(model.mMaterialHeight);
        out.name("mForceDownloadMaterial");
        out.value(model.mForceDownloadMaterial);
        if (model.mPreloadLlsid != null) {
            out.name("mPreloadLlsid");
            TypeAdapters.STRING.write(out, model.mPreloadLlsid);
        }
        out.name("mIsBirthday");
        out.value(model.mIsBirthday);
        if (model.mSplashBaseInfo != null) {
            out.name("mSplashBaseInfo");
            splashBaseInfoAdapter.write(out, model.mSplashBaseInfo);
        }
        out.name("mClearMaterialAfterImpression");
        out.value(model.mClearMaterialAfterImpression);
        out.name("mShowAvatarIcon");
        out.value(model.mShowAvatarIcon);
        if (model.mClickButtonInfo != null) {
            out.name("mClickButtonInfo");
            clickButtonInfoAdapter.write(out, model.mClickButtonInfo);
        }
        out.name("mSplashAdDisplayStyle");
        out.value(model.mSplashAdDisplayStyle);
        if (model.mCoinToken != null) {
            out.name("mCoinToken");
            TypeAdapters.STRING.write(out, model.mCoinToken);
        }
        if (model.mSplashAdFeedActionBarContent != null) {
            out.name("mSplashAdFeedActionBarContent");
            TypeAdapters.STRING.write(out, model.mSplashAdFeedActionBarContent);
        }
        out.name("mShowInformation");
        out.value(model.mShowInformation);
        out.name("mAudioButtonVisible");
        out.value(model.mAudioButtonVisible);
        if (model.mFloatingCardInfo != null) {
            out.name("mFloatingCardInfo");
            floatingCardInfoAdapter.write(out, model.mFloatingCardInfo);
        }
        if (model.mLocalRecordedInfo != null) {
            out.name("mLocalRecordedInfo");
            splashLocalRecordInfoAdapter.write(out, model.mLocalRecordedInfo);
        }
        // This key keeps its lower-case f exactly as the field name does, and read matches the
        // same string; changing only one side would make this flag quietly keep its default on
        // read.
        out.name("mforceDisplayNormalSplashForEyemax");
        out.value(model.mforceDisplayNormalSplashForEyemax);
        out.name("mPreviewMaterialType");
        out.value(model.mPreviewMaterialType);
        out.name("mSplashAdType");
        out.value(model.mSplashAdType);
        if (model.mBubbleInfo != null) {
            out.name("mBubbleInfo");
            bubbleInfoAdapter.write(out, model.mBubbleInfo);
        }
        out.name("mIsFakeSplash");
        out.value(model.mIsFakeSplash);
        if (model.mShareSuffixDesc != null) {
            out.name("mShareSuffixDesc");
            TypeAdapters.STRING.write(out, model.mShareSuffixDesc);
        }
        if (model.mSplashTouchControl != null) {
            out.name("mSplashTouchControl");
            TypeAdapters.STRING.write(out, model.mSplashTouchControl);
        }
        if (model.mPreloadInfo != null) {
            out.name("mPreloadInfo");
            splashPreloadInfoAdapter.write(out, model.mPreloadInfo);
        }
        // mPreviewEndTime is the only long among the primitives; JsonWriter.value writes it as a
        // JSON number, and read uses the long helper to match.
        out.name("mPreviewEndTime");
        out.value(model.mPreviewEndTime);
        out.name("mMaterialWidth");
        out.value(model.mMaterialWidth);
        if (model.mCallBackStr != null) {
            out.name("mCallBackStr");
            TypeAdapters.STRING.write(out, model.mCallBackStr);
        }
        if (model.mShadowInfo != null) {
            out.name("mShadowInfo");
            shadowInfoAdapter.write(out, model.mShadowInfo);
        }
        if (model.mSharePrefixDesc != null) {
            out.name("mSharePrefixDesc");
            TypeAdapters.STRING.write(out, model.mSharePrefixDesc);
        }
        out.name("mSplashMaterialDisplayType");
        out.value(model.mSplashMaterialDisplayType);
        if (model.mSplashLogoInfo != null) {
            out.name("mSplashLogoInfo");
            splashLogoInfoAdapter.write(out, model.mSplashLogoInfo);
        }
        out.name("mSplashInformationType");
        out.value(model.mSplashInformationType);
        if (model.mChargeInfo != null) {
            out.name("mChargeInfo");
            TypeAdapters.STRING.write(out, model.mChargeInfo);
        }
        out.name("mEnableStayWhenVideoFinish");
        out.value(model.mEnableStayWhenVideoFinish);
        out.name("mPreloadDurMs");
        out.value(model.mPreloadDurMs);
        out.name("mSplashAdMaterialType");
        out.value(model.mSplashAdMaterialType);
        if (model.mAnimationInfo != null) {
            out.name("mAnimationInfo");
            animationInfoAdapter.write(out, model.mAnimationInfo);
        }
        // Closes the object opened by beginObject; if any delegate throws first, the writer is
        // left partway through the object.
        out.endObject();
    }

    @Override
    public SplashInfo read(JsonReader in) throws IOException {
        // PatchProxy signals that it did not handle the read by returning the PatchProxyResult
        // class object itself. Any other value, null included, is cast and returned as the model.
        Object patched = PatchProxy.applyOneRefs(in, this, SplashInfo$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (SplashInfo) patched;
        }
        // Peeking first lets a JSON null be consumed and mapped to a null model without entering
        // an object.
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Any other non-object value, such as a string, number or array like [1,2], is skipped
        // whole and yields null instead of an exception. The reader is left positioned after that
        // value for the caller.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // Fields whose keys are absent from the input keep the values that SplashInfo's
        // no-argument constructor gives them.
        SplashInfo model = new SplashInfo();
        while (in.hasNext()) {
            // Keys are matched exactly and case-sensitively. If a key appears twice, the later
            // value overwrites the earlier one; for example,
            // {"mSplashAdDuration":5,"mSplashAdDuration":7} leaves 7.
            switch (in.nextName()) {
                case "mActionBarInfo":
                    // Each delegate must consume exactly one JSON value so that the loop stays
                    // aligned on the next key.
                    model.mActionBarInfo = splashActionBarInfoAdapter.read(in);
                    break;
                case "mRealtimeInfo":
                    model.mRealtimeInfo = TypeAdapters.STRING.read(in);
                    break;
                case "mSkipInfo":
                    model.mSkipInfo = splashSkipInfoAdapter.read(in);
                    break;
                case "mSplashClickUrlInfo":
                    model.mSplashClickUrlInfo = itemClickUrlAdapter.read(in);
                    break;
                case "mPlayableInfo":
                    model.mPlayableInfo = splashPlayableInfoAdapter.read(in);
                    break;
                case "mInteractionInfo":
                    model.mInteractionInfo = interactionInfoAdapter.read(in);
                    break;
                case "mImageUrls":
                    model.mImageUrls = stringArrayAdapter.read(in);
                    break;
                case "mFallingEggsInfo":
                    model.mFallingEggsInfo = fallingEggsInfoAdapter.read(in);
                    break;
                case "mIsRealTimePic":
                    // Stag's KnownTypeAdapters helpers receive the field's current value along
                    // with the reader, and their result is assigned back to the field.
                    model.mIsRealTimePic = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mIsRealTimePic);
                    break;
                case "mSplashAdDuration":
                    model.mSplashAdDuration = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mSplashAdDuration);
                    break;
                case "mEnablePhotoBackupImage":
                    model.mEnablePhotoBackupImage = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnablePhotoBackupImage);
                    break;
                case "mSplashShowControl":
                    model.mSplashShowControl = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mSplashShowControl);
                    break;
                case "mServerExpTag":
                    model.mServerExpTag = TypeAdapters.STRING.read(in);
                    break;
                case "mLabelInfo":
                    model.mLabelInfo = splashLableInfoAdapter.read(in);
                    break;
                case "mMaterialHeight":
                    model.mMaterialHeight = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mMaterialHeight);
                    break;
                case "mForceDownloadMaterial":
                    model.mForceDownloadMaterial = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mForceDownloadMaterial);
                    break;
                case "mPreloadLlsid":
                    model.mPreloadLlsid = TypeAdapters.STRING.read(in);
                    break;
                case "mIsBirthday":
                    model.mIsBirthday = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mIsBirthday);
                    break;
                case "mSplashBaseInfo":
                    model.mSplashBaseInfo = splashBaseInfoAdapter.read(in);
                    break;
                case "mClearMaterialAfterImpression":
                    model.mClearMaterialAfterImpression = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mClearMaterialAfterImpression);
                    break;
                case "mShowAvatarIcon":
                    model.mShowAvatarIcon = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mShowAvatarIcon);
                    break;
                case "mClickButtonInfo":
                    model.mClickButtonInfo = clickButtonInfoAdapter.read(in);
                    break;
                case "mSplashAdDisplayStyle":
                    model.mSplashAdDisplayStyle = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mSplashAdDisplayStyle);
                    break;
                case "mCoinToken":
                    model.mCoinToken = TypeAdapters.STRING.read(in);
                    break;
                case "mSplashAdFeedActionBarContent":
                    model.mSplashAdFeedActionBarContent = TypeAdapters.STRING.read(in);
                    break;
                case "mShowInformation":
                    model.mShowInformation = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mShowInformation);
                    break;
                case "mAudioButtonVisible":
                    model.mAudioButtonVisible = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mAudioButtonVisible);
                    break;
                case "mFloatingCardInfo":
                    model.mFloatingCardInfo = floatingCardInfoAdapter.read(in);
                    break;
                case "mLocalRecordedInfo":
                    model.mLocalRecordedInfo = splashLocalRecordInfoAdapter.read(in);
                    break;
                case "mforceDisplayNormalSplashForEyemax":
                    model.mforceDisplayNormalSplashForEyemax = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mforceDisplayNormalSplashForEyemax);
                    break;
                case "mPreviewMaterialType":
                    model.mPreviewMaterialType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mPreviewMaterialType);
                    break;
                case "mSplashAdType":
                    model.mSplashAdType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mSplashAdType);
                    break;
                case "mBubbleInfo":
                    model.mBubbleInfo = bubbleInfoAdapter.read(in);
                    break;
                case "mIsFakeSplash":
                    model.mIsFakeSplash = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mIsFakeSplash);
                    break;
                case "mShareSuffixDesc":
                    model.mShareSuffixDesc = TypeAdapters.STRING.read(in);
                    break;
                case "mSplashTouchControl":
                    model.mSplashTouchControl = TypeAdapters.STRING.read(in);
                    break;
                case "mPreloadInfo":
                    model.mPreloadInfo = splashPreloadInfoAdapter.read(in);
                    break;
                case "mPreviewEndTime":
                    // Using the long helper keeps values above 2147483647 intact, which an int
                    // field could not hold.
                    model.mPreviewEndTime = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mPreviewEndTime);
                    break;
                case "mMaterialWidth":
                    model.mMaterialWidth = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mMaterialWidth);
                    break;
                case "mCallBackStr":
                    model.mCallBackStr = TypeAdapters.STRING.read(in);
                    break;
                case "mShadowInfo":
                    model.mShadowInfo = shadowInfoAdapter.read(in);
                    break;
                case "mSharePrefixDesc":
                    model.mSharePrefixDesc = TypeAdapters.STRING.read(in);
                    break;
                case "mSplashMaterialDisplayType":
                    model.mSplashMaterialDisplayType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mSplashMaterialDisplayType);
                    break;
                case "mSplashLogoInfo":
                    model.mSplashLogoInfo = splashLogoInfoAdapter.read(in);
                    break;
                case "mSplashInformationType":
                    model.mSplashInformationType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mSplashInformationType);
                    break;
                case "mChargeInfo":
                    model.mChargeInfo = TypeAdapters.STRING.read(in);
                    break;
                case "mEnableStayWhenVideoFinish":
                    model.mEnableStayWhenVideoFinish = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mEnableStayWhenVideoFinish);
                    break;
                case "mPreloadDurMs":
                    model.mPreloadDurMs = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mPreloadDurMs);
                    break;
                case "mSplashAdMaterialType":
                    model.mSplashAdMaterialType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mSplashAdMaterialType);
                    break;
                case "mAnimationInfo":
                    model.mAnimationInfo = animationInfoAdapter.read(in);
                    break;
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included, so {"foo":{"a":[1]}} is passed over without breaking the parse.
                default:
                    in.skipValue();
                    break;
            }
        }
        // endObject requires every member to have been consumed, and the skipValue default ensures
        // this for unknown keys.
        in.endObject();
        return model;
    }
}
