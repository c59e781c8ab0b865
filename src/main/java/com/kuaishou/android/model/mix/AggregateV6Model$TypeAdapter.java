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
 * Gson adapter for AggregateV6Model, written the way Stag generates them. The model holds no
 * fields, so reading consumes the JSON object and skips its values, and writing gives an empty
 * object.
 */
public final class AggregateV6Model$TypeAdapter extends TypeAdapter<AggregateV6Model> {
    public static final TypeToken<AggregateV6Model> typeToken = TypeToken.get(AggregateV6Model.class);
    public final Gson gson;

    public AggregateV6Model$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, AggregateV6Model model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, AggregateV6Model$TypeAdapter.class, "1")) {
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
    public AggregateV6Model read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, AggregateV6Model$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (AggregateV6Model) patched;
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
        AggregateV6Model model = new AggregateV6Model();
        while (in.hasNext()) {
            in.nextName();
            in.skipValue();
        }
        in.endObject();
        return model;
    }
}
