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
 * Gson adapter for CollectFeedInfo, written the way Stag generates them. The model holds no
 * fields, so reading consumes the JSON object and skips its values, and writing gives an empty
 * object.
 */
public final class CollectFeedInfo$TypeAdapter extends TypeAdapter<CollectFeedInfo> {
    public static final TypeToken<CollectFeedInfo> typeToken = TypeToken.get(CollectFeedInfo.class);
    public final Gson gson;

    public CollectFeedInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CollectFeedInfo model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, CollectFeedInfo$TypeAdapter.class, "1")) {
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
    public CollectFeedInfo read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, CollectFeedInfo$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (CollectFeedInfo) patched;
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
        CollectFeedInfo model = new CollectFeedInfo();
        while (in.hasNext()) {
            in.nextName();
            in.skipValue();
        }
        in.endObject();
        return model;
    }
}
