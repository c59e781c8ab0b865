/*
 * Converts SortFeature to and from a JSON object with the keys "name" and a single numeric
 * "value". write leaves out a null name but always writes value. read ignores unknown keys and
 * returns null for JSON null or non-object input. Both methods first let PatchProxy take over the
 * call.
 */
package com.kuaishou.android.model.mix;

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

public final class SortFeature$TypeAdapter extends TypeAdapter<SortFeature> {
    public final Gson gson;
    public static final com.google.gson.reflect.TypeToken<SortFeature> TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(SortFeature.class);

    public SortFeature$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, SortFeature value) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, value, this, SortFeature$TypeAdapter.class, "1")) {
            return;
        }

        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        if (value.mName != null) {
            out.name("name");
            TypeAdapters.STRING.write(out, value.mName);
        }
        // mValue is a primitive float, so it is written even when it is 0. A NaN or infinite value
        // makes a non-lenient JsonWriter throw.
        out.name("value");
        out.value(value.mValue);
        out.endObject();
    }

    @Override
    public SortFeature read(JsonReader in) throws IOException {
        Object obj = PatchProxy.applyOneRefs(in, this, SortFeature$TypeAdapter.class, "2");
        if (obj != PatchProxyResult.class) {
            return (SortFeature) obj;
        }

        JsonToken jsonToken = in.peek();
        if (JsonToken.NULL == jsonToken) {
            in.nextNull();
            return null;
        }
        // Non-object input is consumed and yields null instead of a feature with default fields.
        if (JsonToken.BEGIN_OBJECT != jsonToken) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        SortFeature model = new SortFeature();
        while (in.hasNext()) {
            String name = in.nextName();
            switch (name) {
            case "value":
                // When "value" is absent, mValue stays at its default of 0.
                model.mValue = KnownTypeAdapters.PrimitiveFloatTypeAdapter.read(in, model.mValue);
                break;
            case "name":
                model.mName = TypeAdapters.STRING.read(in);
                break;
            default:
                in.skipValue();
            }
        }
        in.endObject();
        return model;
    }
}
