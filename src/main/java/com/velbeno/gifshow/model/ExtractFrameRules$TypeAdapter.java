/*
 * Converts ExtractFrameRules to and from JSON with Gson, as an object whose only recognised key,
 * "extractFrameInfo", holds a nested value. That nested value is handed to the adapter the Gson
 * instance supplies for ExtractFrameVerify. The adapter is looked up once in the constructor and
 * reused by write and read.
 */
package com.velbeno.gifshow.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.ExtractFrameVerify;
import com.velbeno.gifshow.model.ExtractFrameRules;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class ExtractFrameRules$TypeAdapter extends TypeAdapter<ExtractFrameRules> {
    public static final TypeToken<ExtractFrameRules> typeToken = TypeToken.get(ExtractFrameRules.class);

    public final Gson gson;

    /**
     * Fetched from gson.getAdapter with ExtractFrameVerify's type token, so it is whichever
     * adapter that Gson instance resolves for the type.
     */
    public final TypeAdapter<ExtractFrameVerify> extractFrameInfoAdapter;

    public ExtractFrameRules$TypeAdapter(Gson gson) {
        this.gson = gson;

        // [Init mExtractFrameInfo] TypeAdapter initialization
        extractFrameInfoAdapter = gson.getAdapter(ExtractFrameVerify$TypeAdapter.typeToken);
    }

    @Override
    public void write(JsonWriter out, ExtractFrameRules value) throws IOException {
        // When the PatchProxy call reports that it handled the write, the method returns without
        // writing anything itself.
        if (PatchProxy.applyVoidTwoRefs(out, value, this, ExtractFrameRules$TypeAdapter.class, "1")) {
            return;
        }
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // A null nested value is left out entirely, so such an object serialises as {} rather than
        // {"extractFrameInfo":null}.
        if (value.mExtractFrameInfo != null) {
            out.name("extractFrameInfo");
            extractFrameInfoAdapter.write(out, value.mExtractFrameInfo);
        }
        out.endObject();
    }

    @Override
    public ExtractFrameRules read(JsonReader in) throws IOException {
        Object applyOneRefs = PatchProxy.applyOneRefs(in, this, ExtractFrameRules$TypeAdapter.class, "2");
        // Any result other than the PatchProxyResult class marker is returned in place of parsing
        // the stream.
        if (applyOneRefs != PatchProxyResult.class) {
            return (ExtractFrameRules) applyOneRefs;
        }
        JsonToken token = in.peek();
        if (JsonToken.NULL == token) {
            in.nextNull();
            return null;
        }
        // A value that is not an object, such as a number or array, is consumed so the reader
        // stays positioned after it, and the result is null rather than an exception.
        if (JsonToken.BEGIN_OBJECT != token) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        ExtractFrameRules extractFrameRules = new ExtractFrameRules();

        while (in.hasNext()) {
            String name = in.nextName();
            switch (name) {
                case "extractFrameInfo":
                    extractFrameRules.mExtractFrameInfo = extractFrameInfoAdapter.read(in);
                    continue;
            }
            // Unknown keys are skipped. A missing "extractFrameInfo" key leaves the field as the
            // no-argument constructor set it.
            in.skipValue();
        }
        in.endObject();
        return extractFrameRules;
    }
}
