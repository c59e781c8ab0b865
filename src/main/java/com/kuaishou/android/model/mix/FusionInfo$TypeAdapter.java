/*
 * Turns a FusionInfo to and from JSON for Gson, handing the plays list to a list adapter taken
 * from the same Gson. Both directions first offer the call to PatchProxy and return if it handles
 * it. duration is always written, and reading leaves plays null when its key is absent.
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
import com.vimeo.stag.KnownTypeAdapters;
import java.io.IOException;

/**
 * Gson adapter for FusionInfo, written the way Stag generates them: each field is read from and
 * written under its JSON name (plays, duration); unknown names are skipped and null object fields
 * are left out of the output.
 */
public final class FusionInfo$TypeAdapter extends TypeAdapter<FusionInfo> {
    public static final TypeToken<FusionInfo> typeToken = TypeToken.get(FusionInfo.class);
    public final Gson gson;
    private final TypeAdapter<java.util.List<FusionPlayInfo>> listFusionPlayInfoAdapter;

    public FusionInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
        // The anonymous TypeToken subclass keeps the List<FusionPlayInfo> element type past
        // erasure, so Gson returns a list adapter whose elements go through whatever adapter it
        // has for FusionPlayInfo; it is looked up once here and reused for every call.
        this.listFusionPlayInfoAdapter = gson.getAdapter(new TypeToken<java.util.List<FusionPlayInfo>>() {});
    }

    @Override
    public void write(JsonWriter out, FusionInfo model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, FusionInfo$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        if (model.mPlays != null) {
            out.name("plays");
            // An empty list still writes "plays":[]; only a null list drops the key.
            listFusionPlayInfoAdapter.write(out, model.mPlays);
        }
        out.name("duration");
        out.value(model.mDuration);
        out.endObject();
    }

    @Override
    public FusionInfo read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, FusionInfo$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (FusionInfo) patched;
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
        FusionInfo model = new FusionInfo();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "plays":
                    // The list adapter builds the list, or returns null for a JSON null.
                    model.mPlays = listFusionPlayInfoAdapter.read(in);
                    break;
                case "duration":
                    // duration is a long, read by Stag's long reader with the current value, 0 on
                    // a new model, as its default.
                    model.mDuration = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mDuration);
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
