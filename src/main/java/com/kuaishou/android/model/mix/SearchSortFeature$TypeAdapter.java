/*
 * Converts SearchSortFeature to and from a JSON object with Gson's streaming API, using the keys
 * "name" and "value". write leaves out null fields instead of emitting JSON null. read accepts the
 * keys in any order, skips unknown ones and leaves absent fields null. Both methods first ask
 * PatchProxy whether to take over the call.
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
import java.util.List;

public final class SearchSortFeature$TypeAdapter extends TypeAdapter<SearchSortFeature> {
    public static final com.google.gson.reflect.TypeToken<SearchSortFeature> TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(SearchSortFeature.class);
    /**
     * Handles the float list one element at a time through KnownTypeAdapters.FLOAT and builds the
     * result through a ListInstantiator.
     */
    public final TypeAdapter<List<Float>> valueAdapter;
    public final Gson gson;

    public SearchSortFeature$TypeAdapter(Gson gson) {
        this.gson = gson;
        valueAdapter = new KnownTypeAdapters.ListTypeAdapter<>(KnownTypeAdapters.FLOAT, new KnownTypeAdapters.ListInstantiator<>());
    }

    @Override
    public void write(JsonWriter out, SearchSortFeature value) throws IOException {
        // When this returns true the call counts as handled, and nothing is written here.
        if (PatchProxy.applyVoidTwoRefs(out, value, this, SearchSortFeature$TypeAdapter.class, "1")) {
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
        if (value.mValue != null) {
            out.name("value");
            valueAdapter.write(out, value.mValue);
        }
        out.endObject();
    }

    @Override
    public SearchSortFeature read(JsonReader in) throws IOException {
        Object obj = PatchProxy.applyOneRefs(in, this, SearchSortFeature$TypeAdapter.class, "2");
        // PatchProxyResult.class is the sentinel for "not handled"; any other result is returned
        // as the feature.
        if (obj != PatchProxyResult.class) {
            return (SearchSortFeature) obj;
        }

        JsonToken jsonToken = in.peek();
        if (JsonToken.NULL == jsonToken) {
            in.nextNull();
            return null;
        }
        if (JsonToken.BEGIN_OBJECT != jsonToken) {
            // A non-object value, such as a string or an array, is consumed and yields null, so
            // the reader stays positioned for the next token.
            in.skipValue();
            return null;
        }
        in.beginObject();
        SearchSortFeature model = new SearchSortFeature();
        while (in.hasNext()) {
            String name = in.nextName();
            switch (name) {
            // If a key repeats, the later value overwrites the earlier one.
            case "value":
                model.mValue = valueAdapter.read(in);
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
