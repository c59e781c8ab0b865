/*
 * Converts ImageMeta to and from a JSON object with an optional atlas and an optional single
 * picture, handing each to the adapter the Gson instance provides for that type. Both parts may be
 * present together, since neither write nor read checks that only one is set. write and read first
 * offer the call to PatchProxy and return early when it handles it.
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
 * Gson adapter for ImageMeta, written the way Stag generates them: each field is read from and
 * written under its JSON name (atlas, singlePicture); unknown names are skipped and null object
 * fields are left out of the output.
 */
public final class ImageMeta$TypeAdapter extends TypeAdapter<ImageMeta> {
    public static final TypeToken<ImageMeta> typeToken = TypeToken.get(ImageMeta.class);
    public final Gson gson;
    private final TypeAdapter<ImageMeta.Atlas> atlasAdapter;
    private final TypeAdapter<ImageMeta.SinglePicture> singlePictureAdapter;

    public ImageMeta$TypeAdapter(Gson gson) {
        this.gson = gson;
        // Nested adapters are resolved in the constructor and kept, so a write or read makes no
        // further Gson lookups.
        this.atlasAdapter = gson.getAdapter(TypeToken.get(ImageMeta.Atlas.class));
        this.singlePictureAdapter = gson.getAdapter(TypeToken.get(ImageMeta.SinglePicture.class));
    }

    @Override
    public void write(JsonWriter out, ImageMeta model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, ImageMeta$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Absent parts are left out, so an ImageMeta with neither part writes {}.
        if (model.mAtlas != null) {
            out.name("atlas");
            atlasAdapter.write(out, model.mAtlas);
        }
        if (model.mSinglePicture != null) {
            out.name("singlePicture");
            singlePictureAdapter.write(out, model.mSinglePicture);
        }
        out.endObject();
    }

    @Override
    public ImageMeta read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, ImageMeta$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (ImageMeta) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A non-object value, such as an array, is skipped and read as null instead of throwing.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        ImageMeta model = new ImageMeta();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "atlas":
                    model.mAtlas = atlasAdapter.read(in);
                    break;
                case "singlePicture":
                    // If singlePicture appears twice, the second value replaces the first.
                    model.mSinglePicture = singlePictureAdapter.read(in);
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace, leaving the reader on whatever follows this object
        // for the caller.
        in.endObject();
        return model;
    }
}
