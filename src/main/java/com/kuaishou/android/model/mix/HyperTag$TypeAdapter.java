/*
 * Converts a HyperTag to and from a JSON object that holds one string list under commentIds. The
 * list itself is handled by the list adapter the Gson instance supplies. Both write and read first
 * consult PatchProxy and return its outcome when it claims the call; only otherwise does the plain
 * conversion run.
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
import java.io.IOException;

/**
 * Gson adapter for HyperTag, written the way Stag generates them: each field is read from and
 * written under its JSON name (commentIds); unknown names are skipped and null object fields are
 * left out of the output.
 */
public final class HyperTag$TypeAdapter extends TypeAdapter<HyperTag> {
    public static final TypeToken<HyperTag> typeToken = TypeToken.get(HyperTag.class);
    public final Gson gson;
    private final TypeAdapter<java.util.List<String>> listStringAdapter;

    public HyperTag$TypeAdapter(Gson gson) {
        this.gson = gson;
        // The anonymous TypeToken subclass keeps the generic List<String> type, so Gson returns a
        // list-of-strings adapter rather than a raw List one. It is looked up once here and reused
        // on every call.
        this.listStringAdapter = gson.getAdapter(new TypeToken<java.util.List<String>>() {});
    }

    @Override
    public void write(JsonWriter out, HyperTag model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, HyperTag$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // A null list writes nothing, so the output is {} and reading it back leaves mCommentIds
        // null.
        if (model.mCommentIds != null) {
            out.name("commentIds");
            listStringAdapter.write(out, model.mCommentIds);
        }
        out.endObject();
    }

    @Override
    public HyperTag read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, HyperTag$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (HyperTag) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Any non-object value, such as a bare string or array, is consumed and read as null
        // rather than failing. This leaves the reader positioned after that value.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        HyperTag model = new HyperTag();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "commentIds":
                    model.mCommentIds = listStringAdapter.read(in);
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
