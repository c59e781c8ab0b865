/*
 * Converts PlcEntryStyleInfo.EventTrackData to and from a JSON object with one key,
 * mAdEventTrackData, whose value is handed to the adapter Gson supplies for AdEventTrackData. That
 * adapter is looked up once in the constructor and reused, so this class only frames the outer
 * object. Write and read first defer to PatchProxy as the other adapters here do.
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
 * Gson adapter for PlcEntryStyleInfo.EventTrackData, written the way Stag generates them: each
 * field is read from and written under its JSON name (mAdEventTrackData); unknown names are
 * skipped and null object fields are left out of the output.
 */
public final class PlcEntryStyleInfo$EventTrackData$TypeAdapter extends TypeAdapter<PlcEntryStyleInfo.EventTrackData> {
    public static final TypeToken<PlcEntryStyleInfo.EventTrackData> typeToken = TypeToken.get(PlcEntryStyleInfo.EventTrackData.class);
    public final Gson gson;
    private final TypeAdapter<PlcEntryStyleInfo.AdEventTrackData> adEventTrackDataAdapter;

    public PlcEntryStyleInfo$EventTrackData$TypeAdapter(Gson gson) {
        this.gson = gson;
        // AdEventTrackData is not generic, so a class token suffices; whatever adapter this Gson
        // instance resolves for that type is the one used.
        this.adEventTrackDataAdapter = gson.getAdapter(TypeToken.get(PlcEntryStyleInfo.AdEventTrackData.class));
    }

    @Override
    public void write(JsonWriter out, PlcEntryStyleInfo.EventTrackData model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, PlcEntryStyleInfo$EventTrackData$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // A null nested object is left out entirely, so a model with no track data writes {}.
        if (model.mAdEventTrackData != null) {
            out.name("mAdEventTrackData");
            adEventTrackDataAdapter.write(out, model.mAdEventTrackData);
        }
        out.endObject();
    }

    @Override
    public PlcEntryStyleInfo.EventTrackData read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, PlcEntryStyleInfo$EventTrackData$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (PlcEntryStyleInfo.EventTrackData) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Any token other than an object, for example a number, is skipped and gives null.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        PlcEntryStyleInfo.EventTrackData model = new PlcEntryStyleInfo.EventTrackData();
        while (in.hasNext()) {
            // Only the exact key mAdEventTrackData is read; with {"x":1,"mAdEventTrackData":{...}}
            // the x value is skipped and the nested object is passed whole to the inner adapter.
            switch (in.nextName()) {
                case "mAdEventTrackData":
                    model.mAdEventTrackData = adEventTrackDataAdapter.read(in);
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
