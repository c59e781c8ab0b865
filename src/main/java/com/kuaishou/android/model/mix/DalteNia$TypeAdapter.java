/*
 * Converts a DalteNia to and from a JSON object with nineteen named keys. These names mix
 * m-prefixed field names such as mLikeCount, snake_case names such as comment_count, and plain
 * names such as music. The constructor asks Gson once for one adapter per nested model type and
 * keeps them in final fields. write and read then delegate each object-valued key to its adapter,
 * and handle ints, booleans and strings directly. Both methods first offer the call to PatchProxy
 * and return its result if the hook takes it.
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
 * Gson adapter for DalteNia, written the way Stag generates them: each field is read from and
 * written under its JSON name (mPlcEntryStyleInfo, mLikeCount, mRewardLiked, comment_count,
 * comment_disabled, mShowPos ...); unknown names are skipped and null object fields are left out
 * of the output.
 */
public final class DalteNia$TypeAdapter extends TypeAdapter<DalteNia> {
    public static final TypeToken<DalteNia> typeToken = TypeToken.get(DalteNia.class);
    public final Gson gson;
    /**
     * Nested adapters are kept per instance. Each serves exactly one key in both write and read,
     * and all are resolved in the constructor.
     */
    private final TypeAdapter<PlcEntryStyleInfo> plcEntryStyleInfoAdapter;
    private final TypeAdapter<ShareToFollowModel> shareToFollowModelAdapter;
    private final TypeAdapter<com.kwai.components.feedmodel.feed.KaraokeModel.KaraokeInfo> karaokeInfoAdapter;
    private final TypeAdapter<HyperTag> hyperTagAdapter;
    private final TypeAdapter<com.kwai.framework.model.ExtendableModelMap> extendableModelMapAdapter;
    private final TypeAdapter<java.util.List<com.velbeno.gifshow.model.SimpleMagicFace>> listSimpleMagicFaceAdapter;
    private final TypeAdapter<com.kuaishou.android.model.music.Music> musicAdapter;
    private final TypeAdapter<SameFrameInfo> sameFrameInfoAdapter;
    private final TypeAdapter<flashphoto.FlashPhotoTemplate> flashPhotoTemplateAdapter;

    public DalteNia$TypeAdapter(Gson gson) {
        this.gson = gson;
        this.plcEntryStyleInfoAdapter = gson.getAdapter(TypeToken.get(PlcEntryStyleInfo.class));
        this.shareToFollowModelAdapter = gson.getAdapter(TypeToken.get(ShareToFollowModel.class));
        this.karaokeInfoAdapter = gson.getAdapter(TypeToken.get(com.kwai.components.feedmodel.feed.KaraokeModel.KaraokeInfo.class));
        this.hyperTagAdapter = gson.getAdapter(TypeToken.get(HyperTag.class));
        this.extendableModelMapAdapter = gson.getAdapter(TypeToken.get(com.kwai.framework.model.ExtendableModelMap.class));
        // An anonymous TypeToken subclass keeps the element type SimpleMagicFace.
        // TypeToken.get(List.class) would lose that type, and the list elements would no longer be
        // read as SimpleMagicFace.
        this.listSimpleMagicFaceAdapter = gson.getAdapter(new TypeToken<java.util.List<com.velbeno.gifshow.model.SimpleMagicFace>>() {});
        this.musicAdapter = gson.getAdapter(TypeToken.get(com.kuaishou.android.model.music.Music.class));
        this.sameFrameInfoAdapter = gson.getAdapter(TypeToken.get(SameFrameInfo.class));
        this.flashPhotoTemplateAdapter = gson.getAdapter(TypeToken.get(flashphoto.FlashPhotoTemplate.class));
    }

    @Override
    public void write(JsonWriter out, DalteNia model) throws IOException {
        // If the patch hook handles the write, none of the keys below are emitted.
        if (PatchProxy.applyVoidTwoRefs(out, model, this, DalteNia$TypeAdapter.class, "1")) {
            return;
        }
        // A null model becomes JSON null, which read maps back to a null model.
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Object-valued fields are written only when non-null, so their keys are absent from the
        // output rather than present as null.
        if (model.mPlcEntryStyleInfo != null) {
            out.name("mPlcEntryStyleInfo");
            plcEntryStyleInfoAdapter.write(out, model.mPlcEntryStyleInfo);
        }
        // Primitive fields are written unconditionally. A model built with no data therefore still
        // produces mLikeCount 0 and false for each flag.
        out.name("mLikeCount");
        out.value(model.mLikeCount);
        out.name("mRewardLiked");
        out.value(model.mRewardLiked);
        // The JSON key here is comment_count, while the field is mCommentCount. Renaming either
        // side would break round trips with already stored JSON.
        out.name("comment_count");
        out.value(model.mCommentCount);
        out.name("comment_disabled");
        out.value(model.mCommentDisabled);
        if (model.mShowPos != null) {
            out.name("mShowPos");
            TypeAdapters.STRING.write(out, model.mShowPos);
        }
        out.name("isFromCache");
        out.value(model.isFromCache);
        out.name("mDisableLikeAnimations");
        out.value(model.mDisableLikeAnimations);
        out.name("mIsPauseStatus");
        out.value(model.mIsPauseStatus);
        if (model.mShareToFollowModel != null) {
            out.name("mShareToFollowModel");
            shareToFollowModelAdapter.write(out, model.mShareToFollowModel);
        }
        if (model.mKaraokeInfo != null) {
            out.name("mKaraokeInfo");
            karaokeInfoAdapter.write(out, model.mKaraokeInfo);
        }
        if (model.mHyperTag != null) {
            out.name("mHyperTag");
            hyperTagAdapter.write(out, model.mHyperTag);
        }
        if (model.mExtraMap != null) {
            out.name("mExtraMap");
            extendableModelMapAdapter.write(out, model.mExtraMap);
        }
        // The key is magicFaces, without the m prefix. The same holds for music, sameFrameInfo and
        // flashPhotoTemplate below, so the key differs from the field name for these.
        if (model.mMagicFaces != null) {
            out.name("magicFaces");
            listSimpleMagicFaceAdapter.write(out, model.mMagicFaces);
        }
        if (model.mMusic != null) {
            out.name("music");
            musicAdapter.write(out, model.mMusic);
        }
        if (model.mSameFrameInfo != null) {
            out.name("sameFrameInfo");
            sameFrameInfoAdapter.write(out, model.mSameFrameInfo);
        }
        if (model.mFlashPhotoTemplate != null) {
            out.name("flashPhotoTemplate");
            flashPhotoTemplateAdapter.write(out, model.mFlashPhotoTemplate);
        }
        // The key disableTranscodeHiddenUserInfo drops the m of mDisableTranscodeHiddenUserInfo.
        // The read case further down must match this exact spelling.
        out.name("disableTranscodeHiddenUserInfo");
        out.value(model.mDisableTranscodeHiddenUserInfo);
        if (model.mMockFeedShareSubBiz != null) {
            out.name("mMockFeedShareSubBiz");
            TypeAdapters.STRING.write(out, model.mMockFeedShareSubBiz);
        }
        out.endObject();
    }

    @Override
    public DalteNia read(JsonReader in) throws IOException {
        // A patched read returns whatever the hook produced, cast to DalteNia, and the stream is
        // not touched here.
        Object patched = PatchProxy.applyOneRefs(in, this, DalteNia$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (DalteNia) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Any non-object token is consumed whole, so a bad value such as 42 yields a null model
        // without leaving the reader mid-value.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // The model starts from its own defaults, and only keys present in the JSON overwrite
        // them.
        DalteNia model = new DalteNia();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "mPlcEntryStyleInfo":
                    model.mPlcEntryStyleInfo = plcEntryStyleInfoAdapter.read(in);
                    break;
                case "mLikeCount":
                    // The current field value is handed to the primitive adapter together with the
                    // reader.
                    model.mLikeCount = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mLikeCount);
                    break;
                case "mRewardLiked":
                    model.mRewardLiked = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mRewardLiked);
                    break;
                // Write and read must use the same key; if this case and the write above disagree,
                // the count would be silently dropped on each round trip.
                case "comment_count":
                    model.mCommentCount = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mCommentCount);
                    break;
                case "comment_disabled":
                    model.mCommentDisabled = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mCommentDisabled);
                    break;
                case "mShowPos":
                    model.mShowPos = TypeAdapters.STRING.read(in);
                    break;
                case "isFromCache":
                    model.isFromCache = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.isFromCache);
                    break;
                case "mDisableLikeAnimations":
                    model.mDisableLikeAnimations = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDisableLikeAnimations);
                    break;
                case "mIsPauseStatus":
                    model.mIsPauseStatus = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mIsPauseStatus);
                    break;
                case "mShareToFollowModel":
                    model.mShareToFollowModel = shareToFollowModelAdapter.read(in);
                    break;
                case "mKaraokeInfo":
                    model.mKaraokeInfo = karaokeInfoAdapter.read(in);
                    break;
                case "mHyperTag":
                    model.mHyperTag = hyperTagAdapter.read(in);
                    break;
                case "mExtraMap":
                    model.mExtraMap = extendableModelMapAdapter.read(in);
                    break;
                // The list adapter resolved with the generic token is used here, so each element
                // is parsed as a SimpleMagicFace.
                case "magicFaces":
                    model.mMagicFaces = listSimpleMagicFaceAdapter.read(in);
                    break;
                case "music":
                    model.mMusic = musicAdapter.read(in);
                    break;
                case "sameFrameInfo":
                    model.mSameFrameInfo = sameFrameInfoAdapter.read(in);
                    break;
                case "flashPhotoTemplate":
                    model.mFlashPhotoTemplate = flashPhotoTemplateAdapter.read(in);
                    break;
                case "disableTranscodeHiddenUserInfo":
                    model.mDisableTranscodeHiddenUserInfo = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mDisableTranscodeHiddenUserInfo);
                    break;
                case "mMockFeedShareSubBiz":
                    model.mMockFeedShareSubBiz = TypeAdapters.STRING.read(in);
                    break;
                // Unknown keys, including keys this adapter once wrote under another name, are
                // skipped. Older or newer JSON therefore still parses, and those values are
                // dropped.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return model;
    }
}
