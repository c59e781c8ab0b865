/*
 * Turns ExtMeta to and from JSON for Gson. Each direction first hands the call to PatchProxy and
 * stops there if it answers. Otherwise a null model writes JSON null, and reading fills a new
 * ExtMeta, so a missing key keeps its Java default (0 for w and h, null for color).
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
 * Gson adapter for ExtMeta, written the way Stag generates them: each field is read from and
 * written under its JSON name (w, h, color); unknown names are skipped and null object fields are
 * left out of the output.
 */
public final class ExtMeta$TypeAdapter extends TypeAdapter<ExtMeta> {
    public static final TypeToken<ExtMeta> typeToken = TypeToken.get(ExtMeta.class);
    public final Gson gson;

    public ExtMeta$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ExtMeta model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, ExtMeta$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("w");
        // Width and height are written even when 0, so the output always has both keys; an ExtMeta
        // of 720 by 0 with no colour writes {"w":720,"h":0}.
        out.value(model.mWidth);
        out.name("h");
        out.value(model.mHeight);
        if (model.mColor != null) {
            out.name("color");
            TypeAdapters.STRING.write(out, model.mColor);
        }
        out.endObject();
    }

    @Override
    public ExtMeta read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, ExtMeta$TypeAdapter.class, "2");
        // Any result but the PatchProxyResult.class marker is the proxy's own model and is
        // returned unparsed.
        if (patched != PatchProxyResult.class) {
            return (ExtMeta) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (token != JsonToken.BEGIN_OBJECT) {
            // A string, number or array where the object belongs is consumed and read as null, so
            // the enclosing parse can go on.
            in.skipValue();
            return null;
        }
        in.beginObject();
        ExtMeta model = new ExtMeta();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "w":
                    // The current value, 0 on a new model, is passed as the default to the Stag
                    // int reader; a repeated key overwrites the earlier one.
                    model.mWidth = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mWidth);
                    break;
                case "h":
                    model.mHeight = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mHeight);
                    break;
                case "color":
                    model.mColor = TypeAdapters.STRING.read(in);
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
