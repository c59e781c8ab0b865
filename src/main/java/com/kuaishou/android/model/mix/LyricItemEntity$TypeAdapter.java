/*
 * Converts LyricItemEntity to JSON under the keys "prefix", "lyrics" and "highlightParts", and
 * reads it back. The nested prefix goes through the adapter Gson supplies for LyricPrefixEntity,
 * and the text through Gson's built-in string adapter. The parts go through a list adapter that
 * the constructor builds once. Both directions first let PatchProxy take over and continue only
 * when it declines.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class LyricItemEntity$TypeAdapter extends TypeAdapter<LyricItemEntity> {
    public static final TypeToken<LyricItemEntity> TYPE_TOKEN = TypeToken.get(LyricItemEntity.class);
    public final Gson gson;
    public final TypeAdapter<List<String>> highlightPartsAdapter;
    public final TypeAdapter<LyricItemEntity.LyricPrefixEntity> prefixAdapter;

    public LyricItemEntity$TypeAdapter(Gson gson) {
        this.gson = gson;
        // The adapter is looked up once per instance, so every prefix read or write reuses it
        // instead of asking Gson each time.
        this.prefixAdapter = gson.getAdapter(TypeToken.get(LyricItemEntity.LyricPrefixEntity.class));
        // Built from the string element adapter and a list instantiator, so highlight parts are
        // read back as a list of strings.
        this.highlightPartsAdapter = new KnownTypeAdapters.ListTypeAdapter<>(TypeAdapters.STRING, new KnownTypeAdapters.ListInstantiator<>());
    }

    @Override
    public void write(JsonWriter out, LyricItemEntity model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, LyricItemEntity$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Null fields are left out rather than written as JSON null, so a model holding only
        // lyrics "x" is written as {"lyrics":"x"}.
        if (model.mLyricPrefixEntity != null) {
            out.name("prefix");
            this.prefixAdapter.write(out, model.mLyricPrefixEntity);
        }
        if (model.mLyricsInfo != null) {
            out.name("lyrics");
            TypeAdapters.STRING.write(out, model.mLyricsInfo);
        }
        if (model.mLyricsHighlightParts != null) {
            out.name("highlightParts");
            this.highlightPartsAdapter.write(out, model.mLyricsHighlightParts);
        }
        out.endObject();
    }

    @Override
    public LyricItemEntity read(JsonReader in) throws IOException {
        Object applyOneRefs = PatchProxy.applyOneRefs(in, this, LyricItemEntity$TypeAdapter.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (LyricItemEntity) applyOneRefs;
        }
        JsonToken token = in.peek();
        if (JsonToken.NULL == token) {
            in.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != token) {
            in.skipValue();
            return null;
        } else {
            in.beginObject();
            LyricItemEntity model = new LyricItemEntity();
            while (in.hasNext()) {
                String name = in.nextName();
                Objects.requireNonNull(name);
                // Key order does not matter. A repeated key overwrites its field, so the last
                // value wins. Unknown keys are skipped whole, including nested content.
                switch (name) {
                    case "prefix":
                        model.mLyricPrefixEntity = this.prefixAdapter.read(in);
                        break;
                    case "lyrics":
                        model.mLyricsInfo = TypeAdapters.STRING.read(in);
                        break;
                    case "highlightParts":
                        model.mLyricsHighlightParts = this.highlightPartsAdapter.read(in);
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return model;
        }
    }
}
