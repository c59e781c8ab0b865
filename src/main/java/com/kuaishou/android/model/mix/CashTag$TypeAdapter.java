/*
 * Converts a CashTag to and from JSON, handing its tack map to whatever adapter the Gson instance
 * supplies for Map<String, String>. That adapter is looked up once in the constructor, and read
 * and write share it on every call. As with the other adapters in this package, each method first
 * defers to PatchProxy.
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
 * Gson adapter for CashTag, written the way Stag generates them: each field is read from and
 * written under its JSON name (id, tack); unknown names are skipped and null object fields are
 * left out of the output.
 */
public final class CashTag$TypeAdapter extends TypeAdapter<CashTag> {
    public static final TypeToken<CashTag> typeToken = TypeToken.get(CashTag.class);
    public final Gson gson;
    private final TypeAdapter<java.util.Map<String, String>> mapStringStringAdapter;

    public CashTag$TypeAdapter(Gson gson) {
        this.gson = gson;
        // The anonymous TypeToken subclass keeps the generic Map<String, String> type, which a
        // plain class literal would lose, so Gson returns its adapter for string-to-string maps.
        this.mapStringStringAdapter = gson.getAdapter(new TypeToken<java.util.Map<String, String>>() {});
    }

    @Override
    public void write(JsonWriter out, CashTag model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, CashTag$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        if (model.mId != null) {
            out.name("id");
            TypeAdapters.STRING.write(out, model.mId);
        }
        // An empty map is still written, as {}; only a null map is left out.
        if (model.tack != null) {
            out.name("tack");
            mapStringStringAdapter.write(out, model.tack);
        }
        out.endObject();
    }

    @Override
    public CashTag read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, CashTag$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (CashTag) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Anything other than an object or null is skipped whole and gives null.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        CashTag model = new CashTag();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "id":
                    model.mId = TypeAdapters.STRING.read(in);
                    break;
                case "tack":
                    // The map adapter reads the whole nested object, and a JSON null here leaves
                    // tack null.
                    model.tack = mapStringStringAdapter.read(in);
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
