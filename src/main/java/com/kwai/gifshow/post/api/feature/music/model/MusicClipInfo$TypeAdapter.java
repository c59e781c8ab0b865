/*
 * Converts MusicClipInfo to and from a JSON object with Gson, field by field, with no reflection.
 * read starts from a new MusicClipInfo, so its field initializers act as defaults for any key the
 * JSON lacks, and it skips keys it does not know. write leaves out null reference fields but
 * always writes the four primitive fields. Both directions use the @SerializedName keys of the
 * model. Nested MusicSource and MusicScenes values go through adapters fetched once in the
 * constructor from the same Gson.
 */
package com.kwai.gifshow.post.api.feature.music.model;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.feature.post.api.music.data.MusicSource;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

public final class MusicClipInfo$TypeAdapter extends TypeAdapter<MusicClipInfo> {

    public static final TypeToken<MusicClipInfo> TYPE_TOKEN = TypeToken.get(MusicClipInfo.class);

    public final Gson gson;
    public final TypeAdapter<MusicSource> musicSourceAdapter;
    public final TypeAdapter<MusicClipInfo.MusicScenes> musicScenesAdapter;

    public MusicClipInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
        musicSourceAdapter = gson.getAdapter(TypeToken.get(MusicSource.class));
        musicScenesAdapter = gson.getAdapter(TypeToken.get(MusicClipInfo.MusicScenes.class));
    }

    @Override
    @SuppressWarnings("unchecked")
    public MusicClipInfo read(JsonReader in) throws IOException {
        // A patch hook may answer instead; any result other than the PatchProxyResult.class marker
        // is returned as the read result.
        Object proxyResult = PatchProxy.applyOneRefs(in, this, MusicClipInfo$TypeAdapter.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (MusicClipInfo) proxyResult;
        }
        JsonToken token = in.peek();
        if (JsonToken.NULL == token) {
            in.nextNull();
            return null;
        }

        // Any token other than an object, such as a string or array, is consumed and yields null,
        // so one malformed value does not stop the enclosing parse.
        if (JsonToken.BEGIN_OBJECT != token) {
            in.skipValue();
            return null;
        }

        in.beginObject();
        MusicClipInfo result = new MusicClipInfo();
        // Keys may come in any order; a repeated key overwrites the earlier value, since each case
        // only assigns.
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "musicSource":
                    result.mMusicSource = musicSourceAdapter.read(in);
                    break;
                case "musicTypeName":
                    result.mMusicTypeName = TypeAdapters.STRING.read(in);
                    break;
                case "musicMeta":
                    result.mMusicMeta = TypeAdapters.STRING.read(in);
                    break;
                case "originFilePath":
                    result.mOriginFilePath = TypeAdapters.STRING.read(in);
                    break;
                // The JSON key is "mClippedFilePath" while the field is mClippedResultPath; write
                // uses the same key, so the two directions stay in step.
                case "mClippedFilePath":
                    result.mClippedResultPath = TypeAdapters.STRING.read(in);
                    break;
                case "clipStartPos":
                    // The field's current value, here its initial value, goes in as the fallback
                    // that the stag primitive adapter takes.
                    result.mClipStartMills = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, result.mClipStartMills);
                    break;
                case "clipResultDuration":
                    result.mClipResultDuration = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, result.mClipResultDuration);
                    break;
                case "loudness":
                    result.mLoudness = KnownTypeAdapters.PrimitiveDoubleTypeAdapter.read(in, result.mLoudness);
                    break;
                case "allowLoopPlay":
                    result.mAllowLoopPlay = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, result.mAllowLoopPlay);
                    break;
                case "musicUsedScenes":
                    // If this key is absent, mMusicScenes keeps its initializer EDITPAGE; for
                    // example {"loudness":0.5} reads back with EDITPAGE, loudness 0.5 and both
                    // longs 0.
                    result.mMusicScenes = musicScenesAdapter.read(in);
                    break;
                default:
                    // Unknown keys, including one for the name field, are skipped whole, nested
                    // values and all.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, MusicClipInfo object) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, object, this, MusicClipInfo$TypeAdapter.class, "1")) {
            return;
        }
        if (object == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        // A null reference field is left out rather than written as JSON null, so read then leaves
        // it at its default; a null mMusicScenes therefore comes back as EDITPAGE, not null.
        if (object.mMusicSource != null) {
            out.name("musicSource");
            musicSourceAdapter.write(out, object.mMusicSource);
        }

        if (object.mMusicTypeName != null) {
            out.name("musicTypeName");
            TypeAdapters.STRING.write(out, object.mMusicTypeName);
        }

        if (object.mMusicMeta != null) {
            out.name("musicMeta");
            TypeAdapters.STRING.write(out, object.mMusicMeta);
        }

        if (object.mOriginFilePath != null) {
            out.name("originFilePath");
            TypeAdapters.STRING.write(out, object.mOriginFilePath);
        }

        if (object.mClippedResultPath != null) {
            out.name("mClippedFilePath");
            TypeAdapters.STRING.write(out, object.mClippedResultPath);
        }

        // Primitive fields are written unconditionally, so a zero start position still appears as
        // "clipStartPos":0.
        out.name("clipStartPos");
        out.value(object.mClipStartMills);

        out.name("clipResultDuration");
        out.value(object.mClipResultDuration);

        out.name("loudness");
        out.value(object.mLoudness);

        out.name("allowLoopPlay");
        out.value(object.mAllowLoopPlay);

        if (object.mMusicScenes != null) {
            out.name("musicUsedScenes");
            musicScenesAdapter.write(out, object.mMusicScenes);
        }

        out.endObject();
    }

}
