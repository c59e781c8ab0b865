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
 * Gson adapter for CollectPopup, written the way Stag generates them. The model holds no fields,
 * so reading consumes the JSON object and skips its values, and writing gives an empty object.
 */
public final class CollectPopup$TypeAdapter extends TypeAdapter<CollectPopup> {
    public static final TypeToken<CollectPopup> typeToken = TypeToken.get(CollectPopup.class);
    public final Gson gson;

    public CollectPopup$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CollectPopup model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, CollectPopup$TypeAdapter.class, "1")) {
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
    public CollectPopup read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, CollectPopup$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (CollectPopup) patched;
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
        CollectPopup model = new CollectPopup();
        while (in.hasNext()) {
            in.nextName();
            in.skipValue();
        }
        in.endObject();
        return model;
    }
}
