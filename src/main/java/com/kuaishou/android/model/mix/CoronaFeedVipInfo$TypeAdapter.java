/*
 * Converts a CoronaFeedVipInfo to and from a JSON object whose only key is the boolean vipPhoto.
 * Both write and read first offer the call to PatchProxy and return its answer if it takes the
 * call. Otherwise write emits {"vipPhoto":...} or JSON null, and read builds a fresh model from
 * the object's keys.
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
import corona.CoronaFeedVipInfo;
import java.io.IOException;

/**
 * Gson adapter for CoronaFeedVipInfo, written the way Stag generates them: each field is read from
 * and written under its JSON name (vipPhoto); unknown names are skipped and null object fields are
 * left out of the output.
 */
public final class CoronaFeedVipInfo$TypeAdapter extends TypeAdapter<CoronaFeedVipInfo> {
    public static final TypeToken<CoronaFeedVipInfo> typeToken = TypeToken.get(CoronaFeedVipInfo.class);
    public final Gson gson;

    public CoronaFeedVipInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CoronaFeedVipInfo model) throws IOException {
        // If the patch hook reports that it handled the write, the method returns at once, so the
        // hook alone produces the output.
        if (PatchProxy.applyVoidTwoRefs(out, model, this, CoronaFeedVipInfo$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("vipPhoto");
        // The boolean is written even when false, so every written object carries vipPhoto.
        out.value(model.vipPhoto);
        out.endObject();
    }

    @Override
    public CoronaFeedVipInfo read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, CoronaFeedVipInfo$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (CoronaFeedVipInfo) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Any value other than an object or null, such as [] or "yes", is consumed whole and read
        // as a null model, so the reader stays positioned for the next value.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        CoronaFeedVipInfo model = new CoronaFeedVipInfo();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "vipPhoto":
                    // If vipPhoto appears twice, the later value overwrites the earlier one.
                    model.vipPhoto = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, model.vipPhoto);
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
