/*
 * Converts PlcEntryStyleInfo to and from JSON with the keys mBizType, an int, and mEventTrackData,
 * an object, making it the outer level of the nesting PlcEntryStyleInfo, EventTrackData,
 * AdEventTrackData. The EventTrackData adapter is fetched from Gson once in the constructor and
 * reused by write and read. Both methods first let PatchProxy take the call and return its result
 * if it does.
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
 * Gson adapter for PlcEntryStyleInfo, written the way Stag generates them: each field is read from
 * and written under its JSON name (mBizType, mEventTrackData); unknown names are skipped and null
 * object fields are left out of the output.
 */
public final class PlcEntryStyleInfo$TypeAdapter extends TypeAdapter<PlcEntryStyleInfo> {
    public static final TypeToken<PlcEntryStyleInfo> typeToken = TypeToken.get(PlcEntryStyleInfo.class);
    public final Gson gson;
    private final TypeAdapter<PlcEntryStyleInfo.EventTrackData> eventTrackDataAdapter;

    public PlcEntryStyleInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
        this.eventTrackDataAdapter = gson.getAdapter(TypeToken.get(PlcEntryStyleInfo.EventTrackData.class));
    }

    @Override
    public void write(JsonWriter out, PlcEntryStyleInfo model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, PlcEntryStyleInfo$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // mBizType is a primitive int and so is always written, even as 0, while mEventTrackData
        // is written only when non-null; a model with mBizType 2 and no track data writes
        // {"mBizType":2}.
        out.name("mBizType");
        out.value(model.mBizType);
        if (model.mEventTrackData != null) {
            out.name("mEventTrackData");
            eventTrackDataAdapter.write(out, model.mEventTrackData);
        }
        out.endObject();
    }

    @Override
    public PlcEntryStyleInfo read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, PlcEntryStyleInfo$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (PlcEntryStyleInfo) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A non-object value is skipped whole and read as null, so the caller's reader still moves
        // past it.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        PlcEntryStyleInfo model = new PlcEntryStyleInfo();
        // For {"mBizType":2,"mEventTrackData":{"mAdEventTrackData":{"mReportTrackInfoTime":7}}}
        // this sets mBizType to 2, then hands the whole inner object to the nested adapter; other
        // keys are skipped and repeated ones overwrite.
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "mBizType":
                    model.mBizType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mBizType);
                    break;
                case "mEventTrackData":
                    model.mEventTrackData = eventTrackDataAdapter.read(in);
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the reader ends just past this object.
        in.endObject();
        return model;
    }
}
