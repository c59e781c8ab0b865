/*
 * Converts a CommonMeta to and from a flat JSON object. Its primitive fields are always written,
 * zero or false included, while strings and nested objects appear only when they are non-null.
 * Distance, FeedLogCtx and RankFeatures values go to adapters fetched once from the Gson instance
 * in the constructor; everything else goes through Gson's string adapter or Stag's primitive
 * adapters. write and read use the same JSON name for each field, so every field written here is
 * picked up again by read, and both first defer to PatchProxy.
 */
package com.kuaishou.android.model.mix;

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
 * Gson adapter for CommonMeta, written the way Stag generates them: each field is read from and
 * written under its JSON name (id, mWidth, mHeight, mColor, distance, mLocationDistanceStr ...);
 * unknown names are skipped and null object fields are left out of the output.
 */
public final class CommonMeta$TypeAdapter extends TypeAdapter<CommonMeta> {
    public static final TypeToken<CommonMeta> typeToken = TypeToken.get(CommonMeta.class);
    public final Gson gson;
    /**
     * These adapters are resolved once per instance and reused on every call; they cover the only
     * three nested object fields this adapter carries.
     */
    private final TypeAdapter<com.kwai.framework.model.common.Distance> distanceAdapter;
    private final TypeAdapter<com.velbeno.gifshow.log.model.FeedLogCtx> feedLogCtxAdapter;
    private final TypeAdapter<CommonMeta.RankFeatures> rankFeaturesAdapter;

    public CommonMeta$TypeAdapter(Gson gson) {
        this.gson = gson;
        this.distanceAdapter = gson.getAdapter(TypeToken.get(com.kwai.framework.model.common.Distance.class));
        this.feedLogCtxAdapter = gson.getAdapter(TypeToken.get(com.velbeno.gifshow.log.model.FeedLogCtx.class));
        this.rankFeaturesAdapter = gson.getAdapter(TypeToken.get(CommonMeta.RankFeatures.class));
    }

    @Override
    public void write(JsonWriter out, CommonMeta model) throws IOException {
        // If the proxy takes the call, this method writes nothing.
        if (PatchProxy.applyVoidTwoRefs(out, model, this, CommonMeta$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        if (model.mId != null) {
            out.name("id");
            TypeAdapters.STRING.write(out, model.mId);
        }
        // Primitive fields are written unconditionally, so a width of 0 appears in the output as
        // "mWidth": 0 rather than being left out.
        out.name("mWidth");
        out.value(model.mWidth);
        out.name("mHeight");
        out.value(model.mHeight);
        if (model.mColor != null) {
            out.name("mColor");
            TypeAdapters.STRING.write(out, model.mColor);
        }
        // The Distance value goes through the adapter Gson supplies for it, which decides its own
        // JSON shape.
        if (model.mDistance != null) {
            out.name("distance");
            distanceAdapter.write(out, model.mDistance);
        }
        if (model.mLocationDistanceStr != null) {
            out.name("mLocationDistanceStr");
            TypeAdapters.STRING.write(out, model.mLocationDistanceStr);
        }
        if (model.mCurrentNetwork != null) {
            out.name("mCurrentNetwork");
            TypeAdapters.STRING.write(out, model.mCurrentNetwork);
        }
        // type carries mType as a plain int; no range check happens here, so any int is written
        // and read back as it is.
        out.name("mCurrentCalveLioType");
        out.value(model.mCurrentCalveLioType);
        out.name("type");
        out.value(model.mType);
        out.name("feedStreamType");
        out.value(model.mFeedStreamType);
        out.name("isBackgroundPlayPhoto");
        out.value(model.mIsBackgroundPlayPhoto);
        out.name("deduplication");
        out.value(model.mDeduplication);
        out.name("mIsCloseLive");
        out.value(model.mIsCloseLive);
        out.name("mCurrentPosition");
        out.value(model.mCurrentPosition);
        out.name("mPosition");
        out.value(model.mPosition);
        out.name("mDirection");
        out.value(model.mDirection);
        // predictWatchTime is a long and is written as a JSON number; read takes it back through
        // the long adapter.
        out.name("predictWatchTime");
        out.value(model.mPredictWatchTime);
        // mListLoadSequenceID travels under the short name llsid and mExpTag under exp_tag. read
        // uses the same names, so changing only one side would drop the value on the next round
        // trip.
        if (model.mListLoadSequenceID != null) {
            out.name("llsid");
            TypeAdapters.STRING.write(out, model.mListLoadSequenceID);
        }
        if (model.mServerExpTag != null) {
            out.name("serverExpTag");
            TypeAdapters.STRING.write(out, model.mServerExpTag);
        }
        if (model.mExpTag != null) {
            out.name("exp_tag");
            TypeAdapters.STRING.write(out, model.mExpTag);
        }
        if (model.mFeedLogCtx != null) {
            out.name("feedLogCtx");
            feedLogCtxAdapter.write(out, model.mFeedLogCtx);
        }
        if (model.mReportContext != null) {
            out.name("reportContext");
            TypeAdapters.STRING.write(out, model.mReportContext);
        }
        if (model.mRealActionSubBizTag != null) {
            out.name("realActionSubBizTag");
            TypeAdapters.STRING.write(out, model.mRealActionSubBizTag);
        }
        if (model.mCaption != null) {
            out.name("caption");
            TypeAdapters.STRING.write(out, model.mCaption);
        }
        if (model.mCaptionToComment != null) {
            out.name("captionToComment");
            TypeAdapters.STRING.write(out, model.mCaptionToComment);
        }
        if (model.mSource != null) {
            out.name("mSource");
            TypeAdapters.STRING.write(out, model.mSource);
        }
        if (model.mSearchSessionId != null) {
            out.name("searchSessionId");
            TypeAdapters.STRING.write(out, model.mSearchSessionId);
        }
        // This JSON name keeps the m prefix, unlike most fields, and must stay in step with its
        // read case.
        if (model.mRankFeatures != null) {
            out.name("mRankFeatures");
            rankFeaturesAdapter.write(out, model.mRankFeatures);
        }
        if (model.recoLabel != null) {
            out.name("recoLabel");
            TypeAdapters.STRING.write(out, model.recoLabel);
        }
        if (model.mTransparentParam != null) {
            out.name("transparentParam");
            TypeAdapters.STRING.write(out, model.mTransparentParam);
        }
        // It is written last, but the order of names does not matter to read, which dispatches on
        // each name as it comes.
        out.name("mPullDownRefreshTime");
        out.value(model.mPullDownRefreshTime);
        out.endObject();
    }

    @Override
    public CommonMeta read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, CommonMeta$TypeAdapter.class, "2");
        // Any result other than the PatchProxyResult class is taken as the proxy's model and
        // returned without parsing the input.
        if (patched != PatchProxyResult.class) {
            return (CommonMeta) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A value that is not an object, such as an array, is skipped whole so the caller's reader
        // stays in step, and null comes back.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // Fields absent from the JSON keep whatever values the CommonMeta constructor gives them.
        CommonMeta model = new CommonMeta();
        while (in.hasNext()) {
            // Dispatch is by exact, case-sensitive name, so an unknown name such as a misspelled
            // "Type" falls to the default case and is skipped. A repeated name overwrites the
            // value read before it.
            switch (in.nextName()) {
                case "id":
                    model.mId = TypeAdapters.STRING.read(in);
                    break;
                case "mWidth":
                    // The field's current value is passed in, and Stag returns it when the JSON
                    // value is null, so "mWidth": null keeps the constructor's width instead of
                    // failing.
                    model.mWidth = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mWidth);
                    break;
                case "mHeight":
                    model.mHeight = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mHeight);
                    break;
                case "mColor":
                    model.mColor = TypeAdapters.STRING.read(in);
                    break;
                case "distance":
                    model.mDistance = distanceAdapter.read(in);
                    break;
                case "mLocationDistanceStr":
                    model.mLocationDistanceStr = TypeAdapters.STRING.read(in);
                    break;
                case "mCurrentNetwork":
                    model.mCurrentNetwork = TypeAdapters.STRING.read(in);
                    break;
                case "mCurrentCalveLioType":
                    model.mCurrentCalveLioType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mCurrentCalveLioType);
                    break;
                case "type":
                    model.mType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mType);
                    break;
                case "feedStreamType":
                    model.mFeedStreamType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mFeedStreamType);
                    break;
                case "isBackgroundPlayPhoto":
                    // Booleans follow the same rule, so a null leaves the existing flag unchanged.
                    model.mIsBackgroundPlayPhoto = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mIsBackgroundPlayPhoto);
                    break;
                case "deduplication":
                    model.mDeduplication = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDeduplication);
                    break;
                case "mIsCloseLive":
                    model.mIsCloseLive = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mIsCloseLive);
                    break;
                case "mCurrentPosition":
                    model.mCurrentPosition = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mCurrentPosition);
                    break;
                case "mPosition":
                    model.mPosition = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mPosition);
                    break;
                case "mDirection":
                    model.mDirection = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mDirection);
                    break;
                case "predictWatchTime":
                    // Long fields use the long adapter with the same null fallback; a number
                    // outside the long range makes the reader throw.
                    model.mPredictWatchTime = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mPredictWatchTime);
                    break;
                case "llsid":
                    model.mListLoadSequenceID = TypeAdapters.STRING.read(in);
                    break;
                case "serverExpTag":
                    model.mServerExpTag = TypeAdapters.STRING.read(in);
                    break;
                case "exp_tag":
                    model.mExpTag = TypeAdapters.STRING.read(in);
                    break;
                case "feedLogCtx":
                    model.mFeedLogCtx = feedLogCtxAdapter.read(in);
                    break;
                case "reportContext":
                    model.mReportContext = TypeAdapters.STRING.read(in);
                    break;
                case "realActionSubBizTag":
                    model.mRealActionSubBizTag = TypeAdapters.STRING.read(in);
                    break;
                case "caption":
                    model.mCaption = TypeAdapters.STRING.read(in);
                    break;
                case "captionToComment":
                    model.mCaptionToComment = TypeAdapters.STRING.read(in);
                    break;
                case "mSource":
                    model.mSource = TypeAdapters.STRING.read(in);
                    break;
                case "searchSessionId":
                    model.mSearchSessionId = TypeAdapters.STRING.read(in);
                    break;
                case "mRankFeatures":
                    // Nested objects are read by their own adapters, which consume the whole
                    // nested value.
                    model.mRankFeatures = rankFeaturesAdapter.read(in);
                    break;
                case "recoLabel":
                    model.recoLabel = TypeAdapters.STRING.read(in);
                    break;
                case "transparentParam":
                    model.mTransparentParam = TypeAdapters.STRING.read(in);
                    break;
                case "mPullDownRefreshTime":
                    model.mPullDownRefreshTime = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mPullDownRefreshTime);
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        // endObject is valid only after hasNext returns false, that is, once every name in the
        // object has been handled or skipped.
        in.endObject();
        return model;
    }
}
