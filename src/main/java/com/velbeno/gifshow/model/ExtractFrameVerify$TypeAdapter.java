/*
 * Converts ExtractFrameVerify to and from a flat JSON object with Gson. Five keys are recognised:
 * "needExtract", "quality", "width", "height" and "maxFrameNum". Write emits the numeric keys
 * every time and the two string keys only when set. Read builds a fresh instance and fills only
 * the keys it finds, so the adapter needs no state beyond the Gson reference.
 */
package com.velbeno.gifshow.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;
import com.velbeno.gifshow.model.ExtractFrameVerify;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class ExtractFrameVerify$TypeAdapter extends TypeAdapter<ExtractFrameVerify> {
    public static final TypeToken<ExtractFrameVerify> typeToken = TypeToken.get(ExtractFrameVerify.class);

    public final Gson gson;

    public ExtractFrameVerify$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ExtractFrameVerify value) throws IOException {
        // When the PatchProxy call reports that it handled the write, nothing is written here.
        if (PatchProxy.applyVoidTwoRefs(out, value, this, ExtractFrameVerify$TypeAdapter.class, "1")) {
            return;
        }
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // The numeric keys are written whatever their value. Width and height are added only when
        // non-null. For example, width "720" with height null produces needExtract, quality, width
        // and maxFrameNum, in that order.
        out.name("needExtract");
        out.value(value.mNeedExtract);
        out.name("quality");
        out.value(value.mQuality);
        if (value.mPhotoWidth != null) {
            out.name("width");
            // The JSON key "width" carries mPhotoWidth, and "height" below carries mPhotoHeight,
            // as strings through Gson's built-in STRING adapter.
            TypeAdapters.STRING.write(out, value.mPhotoWidth);
        }
        if (value.mPhotoHeight != null) {
            out.name("height");
            TypeAdapters.STRING.write(out, value.mPhotoHeight);
        }
        out.name("maxFrameNum");
        out.value(value.mMaxFragmeNum);
        out.endObject();
    }

    @Override
    public ExtractFrameVerify read(JsonReader in) throws IOException {
        Object applyOneRefs = PatchProxy.applyOneRefs(in, this, ExtractFrameVerify$TypeAdapter.class, "2");
        // A non-marker PatchProxy result replaces the parsed value.
        if (applyOneRefs != PatchProxyResult.class) {
            return (ExtractFrameVerify) applyOneRefs;
        }
        JsonToken token = in.peek();
        if (JsonToken.NULL == token) {
            in.nextNull();
            return null;
        }
        // A value that is not an object is skipped and read as null, so the caller receives null
        // rather than a parse error.
        if (JsonToken.BEGIN_OBJECT != token) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        ExtractFrameVerify extractFrameVerify = new ExtractFrameVerify();

        while (in.hasNext()) {
            String name = in.nextName();
            switch (name) {
                case "needExtract":
                    // The helper is given the reader and the field's current value. The JSON key
                    // "maxFrameNum" below fills mMaxFragmeNum the same way.
                    extractFrameVerify.mNeedExtract = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, extractFrameVerify.mNeedExtract);
                    continue;
                case "quality":
                    extractFrameVerify.mQuality = KnownTypeAdapters.PrimitiveFloatTypeAdapter.read(in, extractFrameVerify.mQuality);
                    continue;
                case "width":
                    // Uses the same STRING adapter as write, so a string written out here is read
                    // back as the same string.
                    extractFrameVerify.mPhotoWidth = TypeAdapters.STRING.read(in);
                    continue;
                case "height":
                    extractFrameVerify.mPhotoHeight = TypeAdapters.STRING.read(in);
                    continue;
                case "maxFrameNum":
                    extractFrameVerify.mMaxFragmeNum = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, extractFrameVerify.mMaxFragmeNum);
                    continue;
            }
            // Keys outside the five known names are consumed and ignored. Absent keys keep
            // whatever the constructor assigned.
            in.skipValue();
        }
        in.endObject();
        return extractFrameVerify;
    }
}
