/*
 * Converts a LocationPermissionMeta to and from JSON with Gson's streaming reader and writer,
 * using one integer key, "style". Both write and read first call PatchProxy and run their own
 * logic only when that call declines. Reading builds a new model, fills mStyle from the matching
 * key and skips every other key, so extra fields in the input do no harm.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;
import java.util.Objects;

public final class LocationPermissionMeta$TypeAdapter extends TypeAdapter<LocationPermissionMeta> {
    public static final TypeToken<LocationPermissionMeta> TYPE_TOKEN = TypeToken.get(LocationPermissionMeta.class);
    public final Gson gson;

    public LocationPermissionMeta$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, LocationPermissionMeta model) throws IOException {
        // A true result means the proxy has already handled the write, so nothing more is sent to
        // the writer.
        if (PatchProxy.applyVoidTwoRefs(out, model, this, LocationPermissionMeta$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("style");
        out.value(model.mStyle);
        out.endObject();
    }

    @Override
    public LocationPermissionMeta read(JsonReader in) throws IOException {
        Object applyOneRefs = PatchProxy.applyOneRefs(in, this, LocationPermissionMeta$TypeAdapter.class, "2");
        // The proxy returns the PatchProxyResult class object itself to mean "not handled"; any
        // other value is cast and used as the result.
        if (applyOneRefs != PatchProxyResult.class) {
            return (LocationPermissionMeta) applyOneRefs;
        }
        JsonToken token = in.peek();
        if (JsonToken.NULL == token) {
            in.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != token) {
            in.skipValue();
            return null;
        } else {
            in.beginObject();
            LocationPermissionMeta model = new LocationPermissionMeta();
            while (in.hasNext()) {
                String name = in.nextName();
                Objects.requireNonNull(name);
                if (!name.equals("style")) {
                    in.skipValue();
                } else {
                    model.mStyle = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mStyle);
                }
            }
            in.endObject();
            return model;
        }
    }
}
