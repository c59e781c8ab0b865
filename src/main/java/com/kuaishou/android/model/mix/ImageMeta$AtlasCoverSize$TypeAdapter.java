/*
 * Converts ImageMeta.AtlasCoverSize, which holds two floats, to and from a JSON object; it needs
 * no nested adapters because both fields are primitives. write and read check PatchProxy first and
 * return early when it handles the call.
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
 * Gson adapter for ImageMeta.AtlasCoverSize, written the way Stag generates them: each field is
 * read from and written under its JSON name (width, height); unknown names are skipped and null
 * object fields are left out of the output.
 */
public final class ImageMeta$AtlasCoverSize$TypeAdapter extends TypeAdapter<ImageMeta.AtlasCoverSize> {
    public static final TypeToken<ImageMeta.AtlasCoverSize> typeToken = TypeToken.get(ImageMeta.AtlasCoverSize.class);
    public final Gson gson;

    public ImageMeta$AtlasCoverSize$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ImageMeta.AtlasCoverSize model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, ImageMeta$AtlasCoverSize$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Both sizes are always written, so a default-constructed size serializes as width 0 and
        // height 0. JsonWriter rejects a NaN or infinite value unless it is lenient.
        out.name("width");
        out.value(model.mWidth);
        out.name("height");
        out.value(model.mHeight);
        out.endObject();
    }

    @Override
    public ImageMeta.AtlasCoverSize read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, ImageMeta$AtlasCoverSize$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (ImageMeta.AtlasCoverSize) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (token != JsonToken.BEGIN_OBJECT) {
            // A non-object token, such as a bare number, is skipped and returns null, so the
            // caller gets null for that entry instead of an exception.
            in.skipValue();
            return null;
        }
        in.beginObject();
        ImageMeta.AtlasCoverSize model = new ImageMeta.AtlasCoverSize();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "width":
                    // The field's current value (0f on a new instance) is passed as the second
                    // argument of the read. For example, {"width": 720} yields width 720.0 and
                    // leaves height at 0.0.
                    model.mWidth = KnownTypeAdapters.PrimitiveFloatTypeAdapter.read(in, model.mWidth);
                    break;
                case "height":
                    model.mHeight = KnownTypeAdapters.PrimitiveFloatTypeAdapter.read(in, model.mHeight);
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
