/*
 * Converts PhotoAdvertisement.FanstopLiveInfo to and from JSON field by field, handing nested
 * types to adapters looked up from Gson once in the constructor. write and read each first call
 * PatchProxy and let it take over the call when it reports a result. Otherwise, write emits every
 * primitive field and only the non-null object fields. read builds a default instance and fills
 * whichever known names appear. Because write uses the same names that read matches, output from
 * write reads back into equal field values. Any object field that was null and omitted is left at
 * its constructor default.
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
 * Gson adapter for PhotoAdvertisement.FanstopLiveInfo, written the way Stag generates them: each
 * field is read from and written under its JSON name (mRequestApiExtData, mCreativeId,
 * mFansTopAwardBonusTime, mHadEarnFansTopCoin, mCallbackParam, mLlsid ...); unknown names are
 * skipped and null object fields are left out of the output.
 */
public final class PhotoAdvertisement$FanstopLiveInfo$TypeAdapter extends TypeAdapter<PhotoAdvertisement.FanstopLiveInfo> {
    /**
     * Type token for FanstopLiveInfo, available to code that needs this adapter's target type.
     */
    public static final TypeToken<PhotoAdvertisement.FanstopLiveInfo> typeToken = TypeToken.get(PhotoAdvertisement.FanstopLiveInfo.class);
    /**
     * Gson instance that supplied the delegate adapters below.
     */
    public final Gson gson;
    /**
     * Delegate adapters are resolved once here and reused for every read and write instead of
     * being looked up per field.
     */
    private final TypeAdapter<java.util.List<PhotoAdvertisement.Track>> listTrackAdapter;
    private final TypeAdapter<PhotoAdvertisement.AdData> adDataAdapter;
    private final TypeAdapter<PhotoAdvertisement.AutoConversionInfo> autoConversionInfoAdapter;
    private final TypeAdapter<PhotoAdvertisement.AdGroup> adGroupAdapter;
    private final TypeAdapter<LiveAdNeoParam> liveAdNeoParamAdapter;
    private final TypeAdapter<Long> longAdapter;

    public PhotoAdvertisement$FanstopLiveInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
        // An anonymous TypeToken subclass keeps the List<Track> element type, which TypeToken.get
        // on a Class would lose to erasure.
        this.listTrackAdapter = gson.getAdapter(new TypeToken<java.util.List<PhotoAdvertisement.Track>>() {});
        this.adDataAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AdData.class));
        this.autoConversionInfoAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AutoConversionInfo.class));
        this.adGroupAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AdGroup.class));
        this.liveAdNeoParamAdapter = gson.getAdapter(TypeToken.get(LiveAdNeoParam.class));
        // Boxed Long adapter for mExpireTimestamp, which can be null, unlike the primitive long
        // fields.
        this.longAdapter = gson.getAdapter(TypeToken.get(Long.class));
    }

    @Override
    public void write(JsonWriter out, PhotoAdvertisement.FanstopLiveInfo model) throws IOException {
        // When PatchProxy reports it handled the call, nothing more is written by this method.
        if (PatchProxy.applyVoidTwoRefs(out, model, this, PhotoAdvertisement$FanstopLiveInfo$TypeAdapter.class, "1")) {
            return;
        }
        // A null model is written as JSON null rather than an empty object.
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        if (model.mRequestApiExtData != null) {
            out.name("mRequestApiExtData");
            TypeAdapters.STRING.write(out, model.mRequestApiExtData);
        }
        // Primitive fields are written even when they hold 0 or false, so they always appear in
        // the output.
        out.name("mCreativeId");
        out.value(model.mCreativeId);
        out.name("mFansTopAwardBonusTime");
        out.value(model.mFansTopAwardBonusTime);
        out.name("mHadEarnFansTopCoin");
        out.value(model.mHadEarnFansTopCoin);
        if (model.mCallbackParam != null) {
            out.name("mCallbackParam");
            TypeAdapters.STRING.write(out, model.mCallbackParam);
        }
        if (model.mLlsid != null) {
            out.name("mLlsid");
            TypeAdapters.STRING.write(out, model.mLlsid);
        }
        out.name("mPageId");
        out.value(model.mPageId);
        if (model.mTracks != null) {
            out.name("mTracks");
            listTrackAdapter.write(out, model.mTracks);
        }
        if (model.mFansTopAttributeParams != null) {
            out.name("mFansTopAttributeParams");
            TypeAdapters.STRING.write(out, model.mFansTopAttributeParams);
        }
        if (model.mExtData != null) {
            out.name("mExtData");
            TypeAdapters.STRING.write(out, model.mExtData);
        }
        out.name("mTemplateType");
        out.value(model.mTemplateType);
        if (model.mAdData != null) {
            out.name("mAdData");
            adDataAdapter.write(out, model.mAdData);
        }
        out.name("mSourceType");
        out.value(model.mSourceType);
        out.name("mSubPageId");
        out.value(model.mSubPageId);
        if (model.mMerchantURLParamsStr != null) {
            out.name("mMerchantURLParamsStr");
            TypeAdapters.STRING.write(out, model.mMerchantURLParamsStr);
        }
        if (model.mAutoConversionInfo != null) {
            out.name("mAutoConversionInfo");
            autoConversionInfoAdapter.write(out, model.mAutoConversionInfo);
        }
        if (model.mAdGroup != null) {
            out.name("mAdGroup");
            adGroupAdapter.write(out, model.mAdGroup);
        }
        if (model.mFeedFlowAdNeoParam != null) {
            out.name("mFeedFlowAdNeoParam");
            liveAdNeoParamAdapter.write(out, model.mFeedFlowAdNeoParam);
        }
        // The null check leaves a missing timestamp out of the object instead of writing null for
        // it.
        if (model.mExpireTimestamp != null) {
            out.name("mExpireTimestamp");
            longAdapter.write(out, model.mExpireTimestamp);
        }
        if (model.mChargeInfo != null) {
            out.name("mChargeInfo");
            TypeAdapters.STRING.write(out, model.mChargeInfo);
        }
        out.name("mCoverId");
        out.value(model.mCoverId);
        if (model.mPhotoPage != null) {
            out.name("mPhotoPage");
            TypeAdapters.STRING.write(out, model.mPhotoPage);
        }
        // Closes the object opened by beginObject; every path that began it reaches this.
        out.endObject();
    }

    @Override
    public PhotoAdvertisement.FanstopLiveInfo read(JsonReader in) throws IOException {
        // PatchProxyResult.class is the marker for "not handled"; any other result is returned as
        // the model.
        Object patched = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$FanstopLiveInfo$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (PhotoAdvertisement.FanstopLiveInfo) patched;
        }
        JsonToken token = in.peek();
        // JSON null is consumed and reads as a null model.
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Any other non-object token, such as a string or array, is skipped whole and gives null
        // instead of an exception.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // Created before the loop so names absent from the JSON keep the values the constructor
        // gives.
        PhotoAdvertisement.FanstopLiveInfo model = new PhotoAdvertisement.FanstopLiveInfo();
        while (in.hasNext()) {
            // Each case assigns its field, so with a repeated name the last value wins. Example:
            // {"mPageId":1,"mPageId":2} leaves mPageId at 2.
            switch (in.nextName()) {
                case "mRequestApiExtData":
                    model.mRequestApiExtData = TypeAdapters.STRING.read(in);
                    break;
                case "mCreativeId":
                    // The field's current value is passed to the primitive reader along with the
                    // stream.
                    model.mCreativeId = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mCreativeId);
                    break;
                case "mFansTopAwardBonusTime":
                    model.mFansTopAwardBonusTime = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mFansTopAwardBonusTime);
                    break;
                case "mHadEarnFansTopCoin":
                    model.mHadEarnFansTopCoin = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mHadEarnFansTopCoin);
                    break;
                case "mCallbackParam":
                    model.mCallbackParam = TypeAdapters.STRING.read(in);
                    break;
                case "mLlsid":
                    model.mLlsid = TypeAdapters.STRING.read(in);
                    break;
                case "mPageId":
                    model.mPageId = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mPageId);
                    break;
                case "mTracks":
                    model.mTracks = listTrackAdapter.read(in);
                    break;
                case "mFansTopAttributeParams":
                    model.mFansTopAttributeParams = TypeAdapters.STRING.read(in);
                    break;
                case "mExtData":
                    model.mExtData = TypeAdapters.STRING.read(in);
                    break;
                case "mTemplateType":
                    model.mTemplateType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mTemplateType);
                    break;
                case "mAdData":
                    model.mAdData = adDataAdapter.read(in);
                    break;
                case "mSourceType":
                    model.mSourceType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mSourceType);
                    break;
                case "mSubPageId":
                    model.mSubPageId = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mSubPageId);
                    break;
                case "mMerchantURLParamsStr":
                    model.mMerchantURLParamsStr = TypeAdapters.STRING.read(in);
                    break;
                case "mAutoConversionInfo":
                    model.mAutoConversionInfo = autoConversionInfoAdapter.read(in);
                    break;
                case "mAdGroup":
                    model.mAdGroup = adGroupAdapter.read(in);
                    break;
                case "mFeedFlowAdNeoParam":
                    model.mFeedFlowAdNeoParam = liveAdNeoParamAdapter.read(in);
                    break;
                case "mExpireTimestamp":
                    // Read through the boxed adapter so a JSON null can become a null timestamp.
                    model.mExpireTimestamp = longAdapter.read(in);
                    break;
                case "mChargeInfo":
                    model.mChargeInfo = TypeAdapters.STRING.read(in);
                    break;
                case "mCoverId":
                    model.mCoverId = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mCoverId);
                    break;
                case "mPhotoPage":
                    model.mPhotoPage = TypeAdapters.STRING.read(in);
                    break;
                // An unknown name has its whole value skipped, nested objects included, so the
                // loop stays positioned at the next name.
                default:
                    in.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the reader is placed after this object for the caller.
        in.endObject();
        return model;
    }
}
