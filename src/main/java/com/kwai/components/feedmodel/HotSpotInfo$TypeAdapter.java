/*
 * Converts HotSpotInfo to and from a JSON object with the keys "wordId" and "recoReason" using
 * Gson's streaming API. Each method first offers the call to PatchProxy, and if PatchProxy claims
 * it, that result replaces the normal one.
 */
package com.kwai.components.feedmodel;

import com.google.gson.reflect.TypeToken;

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

public final class HotSpotInfo$TypeAdapter extends TypeAdapter<HotSpotInfo> {
    public static final TypeToken<HotSpotInfo> typeToken = TypeToken.get(HotSpotInfo.class);
    public final Gson gson;

    public HotSpotInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    
    /**
     * Null fields are left out rather than written as JSON null, so a model with only recoReason
     * "x" becomes {"recoReason":"x"}. A null model writes a bare JSON null.
     */
    public void write(JsonWriter out, HotSpotInfo model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, HotSpotInfo$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        if (model.mWordId != null) {
            out.name("wordId");
            KnownTypeAdapters.LONG.write(out, model.mWordId);
        }
        if (model.recoReason != null) {
            out.name("recoReason");
            TypeAdapters.STRING.write(out, model.recoReason);
        }
        out.endObject();
    }

    
    public HotSpotInfo read(JsonReader in) throws IOException {
        Object apply = PatchProxy.applyOneRefs(in, this, HotSpotInfo$TypeAdapter.class, "2");
        if (apply != PatchProxyResult.class) {
            return (HotSpotInfo) apply;
        }
        JsonToken nextToken = in.peek();
        if (JsonToken.NULL == nextToken) {
            in.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != nextToken) {
            in.skipValue();
            return null;
        } else {
            in.beginObject();
            HotSpotInfo model = new HotSpotInfo();
            // Keys may come in any order. A repeated key overwrites the earlier value, absent keys
            // leave the field null, and unknown keys are skipped together with their values.
            while (in.hasNext()) {
                String nextName = in.nextName();
                if (nextName.equals("wordId")) {
                    model.mWordId = KnownTypeAdapters.LONG.read(in);
                } else if (nextName.equals("recoReason")) {
                    model.recoReason = TypeAdapters.STRING.read(in);
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return model;
        }
    }
}
