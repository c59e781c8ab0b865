/*
 * Turns a FusionPlayInfo, which has the single string field sourceType, to and from JSON for Gson.
 * Both directions first offer the call to PatchProxy and return if it handles it. A null model
 * writes JSON null and a model with no source type writes {}; reading a JSON null or any
 * non-object value gives null.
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
import java.io.IOException;

/**
 * Gson adapter for FusionPlayInfo, written the way Stag generates them: each field is read from
 * and written under its JSON name (sourceType); unknown names are skipped and null object fields
 * are left out of the output.
 */
public final class FusionPlayInfo$TypeAdapter extends TypeAdapter<FusionPlayInfo> {
    public static final TypeToken<FusionPlayInfo> typeToken = TypeToken.get(FusionPlayInfo.class);
    public final Gson gson;

    public FusionPlayInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, FusionPlayInfo model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, FusionPlayInfo$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // With mSourceType null the object is written empty, and reading {} back gives a model
        // whose source type is again null.
        if (model.mSourceType != null) {
            out.name("sourceType");
            TypeAdapters.STRING.write(out, model.mSourceType);
        }
        out.endObject();
    }

    @Override
    public FusionPlayInfo read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, FusionPlayInfo$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            // Any result other than the PatchProxyResult.class marker is the proxy's model and is
            // returned without reading the input.
            return (FusionPlayInfo) patched;
        }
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
        FusionPlayInfo model = new FusionPlayInfo();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "sourceType":
                    // Gson's string adapter gives null for a JSON null; the last sourceType key in
                    // an object wins.
                    model.mSourceType = TypeAdapters.STRING.read(in);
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
