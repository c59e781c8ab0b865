/*
 * Gson adapter that reads and writes BifrostActivityConfig as a JSON object. The only key it
 * recognises is "bifrostActivityConfig", which holds a list of BifrostActivityEntry. The element
 * adapter is looked up from the Gson instance once, at construction, and wrapped in a list adapter
 * that both directions reuse. read and write first ask PatchProxy, and a returned replacement
 * result takes the place of the normal body.
 */
package com.kwai.component.bifrost.startup;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.component.bifrost.BifrostActivityEntry;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;
import java.util.List;

import app.bifrost.BifrostActivityConfig;
import com.google.gson.reflect.TypeToken;

public final class BifrostStartupCommonPojo$TypeAdapter extends TypeAdapter<BifrostActivityConfig> {

    public static final TypeToken<BifrostActivityConfig> TYPE_TOKEN = TypeToken.get(BifrostActivityConfig.class);

    public final Gson gson;
    public final TypeAdapter<BifrostActivityEntry> activityEntryAdapter;
    public final TypeAdapter<List<BifrostActivityEntry>> activityEntriesAdapter;

    public BifrostStartupCommonPojo$TypeAdapter(Gson gson) {
        this.gson = gson;
        // The element adapter is resolved once here rather than on every read or write.
        this.activityEntryAdapter = gson.getAdapter(TypeToken.get(BifrostActivityEntry.class));
        this.activityEntriesAdapter = new KnownTypeAdapters.ListTypeAdapter(activityEntryAdapter, new KnownTypeAdapters.ListInstantiator());
    }

    @Override
    public BifrostActivityConfig read(JsonReader in) throws IOException {
        Object proxyResult = PatchProxy.applyOneRefs(in, this, BifrostStartupCommonPojo$TypeAdapter.class, "2");
        // PatchProxy returns the PatchProxyResult.class sentinel when there is no replacement; any
        // other value is returned as the result.
        if (proxyResult != PatchProxyResult.class) {
            return (BifrostActivityConfig) proxyResult;
        }
        JsonToken token = in.peek();
        if (JsonToken.NULL == token) {
            // A JSON null is consumed and yields null.
            in.nextNull();
        } else if (JsonToken.BEGIN_OBJECT == token) {
            in.beginObject();
            BifrostActivityConfig instance = new BifrostActivityConfig();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name) {
                    case "bifrostActivityConfig":
                        instance.mActivityEntries = activityEntriesAdapter.read(in);
                        break;
                    // Unknown keys are skipped, so extra fields in the input do not stop parsing.
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return instance;
        } else {
            // Any other token, such as a string or an array, is skipped whole and yields null.
            in.skipValue();
        }
        return null;
    }

    @Override
    public void write(JsonWriter out, BifrostActivityConfig instance) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, instance, this, BifrostStartupCommonPojo$TypeAdapter.class, "1")) {
            return;
        }
        if (instance == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // A null list is left out rather than written as null, so reading the output back leaves
        // mActivityEntries at its default.
        if (instance.mActivityEntries != null) {
            out.name("bifrostActivityConfig");
            activityEntriesAdapter.write(out, instance.mActivityEntries);
        }
        out.endObject();
    }
}
