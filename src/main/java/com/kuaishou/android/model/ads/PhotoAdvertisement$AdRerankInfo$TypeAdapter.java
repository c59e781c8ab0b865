/*
 * Converts PhotoAdvertisement.AdRerankInfo to and from JSON with Gson's streaming reader and
 * writer. The constructor fetches the adapters for the rank type and for the string-to-integer map
 * once from the given Gson. Both write and read reuse those adapters and send the string and long
 * fields through shared built-in adapters. Each of write and read first offers the call to
 * PatchProxy and runs its own body only when that call does not take it over.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.google.gson.internal.bind.TypeAdapters;
import com.vimeo.stag.KnownTypeAdapters;
import java.io.IOException;

/**
 * Gson adapter for PhotoAdvertisement.AdRerankInfo, written the way Stag generates them: each
 * field is read from and written under its JSON name (sourceType, rankType, avoidMap,
 * timeInterval); unknown names are skipped and null object fields are left out of the output.
 */
public final class PhotoAdvertisement$AdRerankInfo$TypeAdapter extends TypeAdapter<PhotoAdvertisement.AdRerankInfo> {
    /**
     * Static token for AdRerankInfo; nothing in this class reads it.
     */
    public static final TypeToken<PhotoAdvertisement.AdRerankInfo> typeToken = TypeToken.get(PhotoAdvertisement.AdRerankInfo.class);
    public final Gson gson;
    /**
     * Fetched once in the constructor, so each rankType or avoidMap value reuses the same delegate
     * instead of looking it up per call.
     */
    private final TypeAdapter<PhotoAdvertisement.AdRankType> adRankTypeAdapter;
    private final TypeAdapter<java.util.Map<String, Integer>> mapStringIntegerAdapter;

    public PhotoAdvertisement$AdRerankInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
        this.adRankTypeAdapter = gson.getAdapter(TypeToken.get(PhotoAdvertisement.AdRankType.class));
        // The anonymous TypeToken subclass keeps the generic Map<String, Integer> type, which a
        // class literal would erase, so Gson picks an adapter that yields Integer values.
        this.mapStringIntegerAdapter = gson.getAdapter(new TypeToken<java.util.Map<String, Integer>>() {});
    }

    @Override
    public void write(JsonWriter out, PhotoAdvertisement.AdRerankInfo model) throws IOException {
        // A true result means the proxy handled the call, and nothing is written here.
        if (PatchProxy.applyVoidTwoRefs(out, model, this, PhotoAdvertisement$AdRerankInfo$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        if (model.mSourceType != null) {
            out.name("sourceType");
            TypeAdapters.STRING.write(out, model.mSourceType);
        }
        if (model.mRankType != null) {
            out.name("rankType");
            adRankTypeAdapter.write(out, model.mRankType);
        }
        if (model.mAvoidMap != null) {
            out.name("avoidMap");
            mapStringIntegerAdapter.write(out, model.mAvoidMap);
        }
        // timeInterval is written unconditionally, zero included; a model whose object fields are
        // all null and whose mTimeInterval is 0 serializes as {"timeInterval":0}.
        out.name("timeInterval");
        out.value(model.mTimeInterval);
        out.endObject();
    }

    @Override
    public PhotoAdvertisement.AdRerankInfo read(JsonReader in) throws IOException {
        // Any result other than the PatchProxyResult class object is the proxy's answer, which is
        // cast and returned as is.
        Object patched = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$AdRerankInfo$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (PhotoAdvertisement.AdRerankInfo) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A string, number, boolean or array in this position is consumed whole and gives null, so
        // the enclosing parse continues.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        // Keys absent from the JSON leave the values the no-argument constructor set.
        PhotoAdvertisement.AdRerankInfo model = new PhotoAdvertisement.AdRerankInfo();
        while (in.hasNext()) {
            // Each recognized key just assigns its field, so when a key repeats, the later value
            // wins.
            switch (in.nextName()) {
                case "sourceType":
                    model.mSourceType = TypeAdapters.STRING.read(in);
                    break;
                case "rankType":
                    model.mRankType = adRankTypeAdapter.read(in);
                    break;
                case "avoidMap":
                    model.mAvoidMap = mapStringIntegerAdapter.read(in);
                    break;
                case "timeInterval":
                    // The field's current value is passed as the second argument to the long
                    // reader.
                    model.mTimeInterval = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, model.mTimeInterval);
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the caller's reader sits just past this object.
        in.endObject();
        return model;
    }
}
