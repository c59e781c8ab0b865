package com.kuaishou.android.model.mix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import java.io.IOException;

/**
 * Gson adapter for PhotoKgTag, written the way Stag generates them. The model holds no fields, so
 * reading consumes the JSON object and skips its values, and writing gives an empty object.
 */
public final class PhotoKgTag$TypeAdapter extends TypeAdapter<PhotoKgTag> {
    public static final TypeToken<PhotoKgTag> typeToken = TypeToken.get(PhotoKgTag.class);
    public final Gson gson;

    public PhotoKgTag$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, PhotoKgTag model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, PhotoKgTag$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.endObject();
    }

    @Override
    public PhotoKgTag read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, PhotoKgTag$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (PhotoKgTag) patched;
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
        PhotoKgTag model = new PhotoKgTag();
        while (in.hasNext()) {
            in.nextName();
            in.skipValue();
        }
        in.endObject();
        return model;
    }
}
