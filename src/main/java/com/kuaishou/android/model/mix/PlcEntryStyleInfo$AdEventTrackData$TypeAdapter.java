/*
 * Converts PlcEntryStyleInfo.AdEventTrackData to and from a JSON object whose one known key,
 * mReportTrackInfoTime, holds a long. Both write and read first offer the call to PatchProxy and
 * return at once if it takes it; otherwise they stream the object themselves.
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
 * Gson adapter for PlcEntryStyleInfo.AdEventTrackData, written the way Stag generates them: each
 * field is read from and written under its JSON name (mReportTrackInfoTime); unknown names are
 * skipped and null object fields are left out of the output.
 */
public final class PlcEntryStyleInfo$AdEventTrackData$TypeAdapter extends TypeAdapter<PlcEntryStyleInfo.AdEventTrackData> {
    public static final TypeToken<PlcEntryStyleInfo.AdEventTrackData> typeToken = TypeToken.get(PlcEntryStyleInfo.AdEventTrackData.class);
    public final Gson gson;

    public PlcEntryStyleInfo$AdEventTrackData$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, PlcEntryStyleInfo.AdEventTrackData model) throws IOException {
        // When PatchProxy reports true the whole write is skipped, so this method emits nothing,
        // not even a null.
        if (PatchProxy.applyVoidTwoRefs(out, model, this, PlcEntryStyleInfo$AdEventTrackData$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        // The field is a primitive long, so it is written on every call, a value of 0 included.
        out.beginObject();
        out.name("mReportTrackInfoTime");
        out.value(model.mReportTrackInfoTime);
        out.endObject();
    }

    @Override
    public PlcEntryStyleInfo.AdEventTrackData read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, PlcEntryStyleInfo$AdEventTrackData$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (PlcEntryStyleInfo.AdEventTrackData) patched;
        }
        // A JSON null gives null; any other non-object token, such as a string or array, is
        // skipped whole and also gives null instead of failing on a type mismatch.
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
        PlcEntryStyleInfo.AdEventTrackData model = new PlcEntryStyleInfo.AdEventTrackData();
        // A repeated key overwrites the earlier value, so two mReportTrackInfoTime keys of 5 then
        // 9 read as 9; unknown keys are skipped value and all.
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "mReportTrackInfoTime":
                    model.mReportTrackInfoTime = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mReportTrackInfoTime);
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the caller's reader is left just past this object.
        in.endObject();
        return model;
    }
}
