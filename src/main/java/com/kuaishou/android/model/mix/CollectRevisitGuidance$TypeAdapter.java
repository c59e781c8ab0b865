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
 * Gson adapter for CollectRevisitGuidance, written the way Stag generates them. The model holds no
 * fields, so reading consumes the JSON object and skips its values, and writing gives an empty
 * object.
 */
public final class CollectRevisitGuidance$TypeAdapter extends TypeAdapter<CollectRevisitGuidance> {
    public static final TypeToken<CollectRevisitGuidance> typeToken = TypeToken.get(CollectRevisitGuidance.class);
    public final Gson gson;

    public CollectRevisitGuidance$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CollectRevisitGuidance model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, CollectRevisitGuidance$TypeAdapter.class, "1")) {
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
    public CollectRevisitGuidance read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, CollectRevisitGuidance$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (CollectRevisitGuidance) patched;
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
        CollectRevisitGuidance model = new CollectRevisitGuidance();
        while (in.hasNext()) {
            in.nextName();
            in.skipValue();
        }
        in.endObject();
        return model;
    }
}
