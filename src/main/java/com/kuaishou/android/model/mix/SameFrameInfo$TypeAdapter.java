/*
 * Reads and writes SameFrameInfo as a JSON object, field by field. Both methods let PatchProxy
 * answer first and return its outcome when it gives one. Because both fields are primitives, write
 * always emits both keys, so a fresh model becomes {"allowSameFrame":false,"availableDepth":0}.
 * read takes the keys in any order and leaves an absent key at its default.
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
import com.vimeo.stag.KnownTypeAdapters;
import java.io.IOException;

/**
 * Gson adapter for SameFrameInfo, written the way Stag generates them: each field is read from and
 * written under its JSON name (allowSameFrame, availableDepth); unknown names are skipped and null
 * object fields are left out of the output.
 */
public final class SameFrameInfo$TypeAdapter extends TypeAdapter<SameFrameInfo> {
    public static final TypeToken<SameFrameInfo> typeToken = TypeToken.get(SameFrameInfo.class);
    public final Gson gson;

    public SameFrameInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, SameFrameInfo model) throws IOException {
        // A true result means the write was already done, so nothing more is written.
        if (PatchProxy.applyVoidTwoRefs(out, model, this, SameFrameInfo$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("allowSameFrame");
        out.value(model.mAllowSameFrame);
        out.name("availableDepth");
        out.value(model.mAvailableDepth);
        out.endObject();
    }

    @Override
    public SameFrameInfo read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, SameFrameInfo$TypeAdapter.class, "2");
        // Any value other than the PatchProxyResult.class marker is taken as the result.
        if (patched != PatchProxyResult.class) {
            return (SameFrameInfo) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Non-object input, such as true or 3, is skipped as a whole and yields null rather than a
        // model.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        SameFrameInfo model = new SameFrameInfo();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "allowSameFrame":
                    // Each reader is given the field's current value, false or 0 on this new
                    // model; a repeated key overwrites the earlier value.
                    model.mAllowSameFrame = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.mAllowSameFrame);
                    break;
                case "availableDepth":
                    model.mAvailableDepth = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mAvailableDepth);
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
