package com.kuaishou.android.model.mix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;
import java.util.function.Supplier;

/**
 * Gson adapter, written the way Stag generates them, for a model that holds no fields: reading
 * consumes the JSON object and skips its values, and writing gives an empty object. Each such
 * model's own {@code $TypeAdapter} names its type and how to make one.
 */
public class EmptyModelTypeAdapter<T> extends TypeAdapter<T> {
    public final Gson gson;
    private final Supplier<T> factory;

    protected EmptyModelTypeAdapter(Gson gson, Supplier<T> factory) {
        this.gson = gson;
        this.factory = factory;
    }

    @Override
    public void write(JsonWriter out, T model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, getClass(), "1")) {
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
    @SuppressWarnings("unchecked")
    public T read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, getClass(), "2");
        if (patched != PatchProxyResult.class) {
            return (T) patched;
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
        T model = factory.get();
        while (in.hasNext()) {
            in.nextName();
            in.skipValue();
        }
        in.endObject();
        return model;
    }
}
