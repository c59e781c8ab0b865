/*
 * Converts MMUSimilarSearchInfo to and from JSON with Gson's streaming API, under the single key
 * "hasCommodityPicIndexes". The constructor builds a list adapter once, from an integer element
 * adapter, and both directions use it for that field. write and read each let PatchProxy produce
 * the result first and fall back to their own logic only when it declines.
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
import java.util.List;
import java.util.Objects;

public final class MMUSimilarSearchInfo$TypeAdapter extends TypeAdapter<MMUSimilarSearchInfo> {
    public static final TypeToken<MMUSimilarSearchInfo> TYPE_TOKEN = TypeToken.get(MMUSimilarSearchInfo.class);
    public final Gson gson;
    public final TypeAdapter<List<Integer>> hasCommodityPicIndexesAdapter;

    public MMUSimilarSearchInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
        // Built once per adapter, so each list read or write reuses the same integer element
        // adapter and list instantiator.
        this.hasCommodityPicIndexesAdapter = new KnownTypeAdapters.ListTypeAdapter<>(KnownTypeAdapters.INTEGER, new KnownTypeAdapters.ListInstantiator<>());
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter out, MMUSimilarSearchInfo model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, MMUSimilarSearchInfo$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // A null list is left out, so the model is written as {} rather than with a null member.
        if (model.mHasCommodityPicIndexes != null) {
            out.name("hasCommodityPicIndexes");
            this.hasCommodityPicIndexesAdapter.write(out, model.mHasCommodityPicIndexes);
        }
        out.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public MMUSimilarSearchInfo read(JsonReader in) throws IOException {
        Object applyOneRefs = PatchProxy.applyOneRefs(in, this, MMUSimilarSearchInfo$TypeAdapter.class, "2");
        // The PatchProxyResult class object is the "not handled" marker; any other value is
        // returned as the parsed model.
        if (applyOneRefs != PatchProxyResult.class) {
            return (MMUSimilarSearchInfo) applyOneRefs;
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
            MMUSimilarSearchInfo model = new MMUSimilarSearchInfo();
            while (in.hasNext()) {
                String name = in.nextName();
                Objects.requireNonNull(name);
                // Any key other than the one known key is skipped together with its whole value.
                if (!name.equals("hasCommodityPicIndexes")) {
                    in.skipValue();
                } else {
                    model.mHasCommodityPicIndexes = this.hasCommodityPicIndexesAdapter.read(in);
                }
            }
            in.endObject();
            return model;
        }
    }
}
