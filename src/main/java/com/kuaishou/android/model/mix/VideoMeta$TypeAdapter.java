/*
 * Reads and writes VideoMeta as a JSON object, field by field. The constructor looks up from the
 * given Gson the adapters for the nested manifest, fusion info, untyped pay info and CDN url array
 * once, and write and read share them. Both methods let PatchProxy answer first. write emits keys
 * in a fixed order; read accepts them in any order. The JSON names are not uniform: some keep the
 * m prefix (mMediaManifest, mFusionInfo, mSf21WarmupPercent, mHulianFeedId), others drop it
 * (duration, isLongVideo), and mVideoUrls travels as mainMvUrls, so read and write must use the
 * same strings for a round trip.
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
 * Gson adapter for VideoMeta, written the way Stag generates them: each field is read from and
 * written under its JSON name (mMediaManifest, duration, mFusionInfo, isLongVideo, isSimulateLive,
 * mSf21WarmupPercent ...); unknown names are skipped and null object fields are left out of the
 * output.
 */
public final class VideoMeta$TypeAdapter extends TypeAdapter<VideoMeta> {
    public static final TypeToken<VideoMeta> typeToken = TypeToken.get(VideoMeta.class);
    public final Gson gson;
    private final TypeAdapter<com.kwai.video.player.mid.manifest.v2.KwaiManifest> kwaiManifestAdapter;
    private final TypeAdapter<FusionInfo> fusionInfoAdapter;
    private final TypeAdapter<Object> objectAdapter;
    private final TypeAdapter<com.velbeno.gifshow.model.CDNUrl[]> cDNUrlArrayAdapter;

    public VideoMeta$TypeAdapter(Gson gson) {
        this.gson = gson;
        // Fetched once here and reused by every write and read call.
        this.kwaiManifestAdapter = gson.getAdapter(TypeToken.get(com.kwai.video.player.mid.manifest.v2.KwaiManifest.class));
        this.fusionInfoAdapter = gson.getAdapter(TypeToken.get(FusionInfo.class));
        // Gson's adapter for Object reads any JSON value into untyped form (maps, lists, strings,
        // numbers, booleans) and writes a value by its runtime type.
        this.objectAdapter = gson.getAdapter(TypeToken.get(Object.class));
        this.cDNUrlArrayAdapter = gson.getAdapter(TypeToken.get(com.velbeno.gifshow.model.CDNUrl[].class));
    }

    @Override
    public void write(JsonWriter out, VideoMeta model) throws IOException {
        // A true result means the write already happened.
        if (PatchProxy.applyVoidTwoRefs(out, model, this, VideoMeta$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        if (model.mMediaManifest != null) {
            out.name("mMediaManifest");
            kwaiManifestAdapter.write(out, model.mMediaManifest);
        }
        out.name("duration");
        out.value(model.mDuration);
        if (model.mFusionInfo != null) {
            out.name("mFusionInfo");
            fusionInfoAdapter.write(out, model.mFusionInfo);
        }
        out.name("isLongVideo");
        out.value(model.mIsLongVideo);
        out.name("isSimulateLive");
        out.value(model.mIsSimulateLive);
        // JsonWriter rejects NaN and infinite numbers unless it is lenient, so such a percent
        // makes write throw.
        out.name("mSf21WarmupPercent");
        out.value(model.mSf21WarmupPercent);
        if (model.mHulianFeedId != null) {
            out.name("mHulianFeedId");
            TypeAdapters.STRING.write(out, model.mHulianFeedId);
        }
        out.name("isMusicFeed");
        out.value(model.mIsMusicFeed);
        if (model.mTubePhotoPayInfo != null) {
            out.name("tubePhotoPayInfo");
            objectAdapter.write(out, model.mTubePhotoPayInfo);
        }
        // The array field goes out under mainMvUrls, the same name the read side matches.
        if (model.mVideoUrls != null) {
            out.name("mainMvUrls");
            cDNUrlArrayAdapter.write(out, model.mVideoUrls);
        }
        out.endObject();
    }

    @Override
    public VideoMeta read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, VideoMeta$TypeAdapter.class, "2");
        // Any value but the PatchProxyResult.class marker is returned as the meta.
        if (patched != PatchProxyResult.class) {
            return (VideoMeta) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A non-object value, such as the number 5, is skipped whole and gives null.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        VideoMeta model = new VideoMeta();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "mMediaManifest":
                    model.mMediaManifest = kwaiManifestAdapter.read(in);
                    break;
                case "duration":
                    // Primitive readers are given the current field value, which on this new model
                    // is 0, 0f or false.
                    model.mDuration = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mDuration);
                    break;
                case "mFusionInfo":
                    model.mFusionInfo = fusionInfoAdapter.read(in);
                    break;
                case "isLongVideo":
                    model.mIsLongVideo = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mIsLongVideo);
                    break;
                case "isSimulateLive":
                    model.mIsSimulateLive = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mIsSimulateLive);
                    break;
                case "mSf21WarmupPercent":
                    model.mSf21WarmupPercent = KnownTypeAdapters.PrimitiveFloatTypeAdapter.read(in, model.mSf21WarmupPercent);
                    break;
                case "mHulianFeedId":
                    model.mHulianFeedId = TypeAdapters.STRING.read(in);
                    break;
                case "isMusicFeed":
                    model.mIsMusicFeed = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mIsMusicFeed);
                    break;
                case "tubePhotoPayInfo":
                    // Pay info is kept in untyped form, so a JSON object arrives as a map, not a
                    // typed model.
                    model.mTubePhotoPayInfo = objectAdapter.read(in);
                    break;
                case "mainMvUrls":
                    model.mVideoUrls = cDNUrlArrayAdapter.read(in);
                    break;
                // skipValue consumes the whole value, nested objects included, so the loop resumes
                // at the next key; a repeated known key keeps the last value read.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return model;
    }
}
