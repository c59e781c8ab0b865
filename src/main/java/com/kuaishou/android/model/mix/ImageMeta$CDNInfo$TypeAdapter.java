/*
 * Converts ImageMeta.CDNInfo, a single host string under cdn, to and from a JSON object using
 * Gson's built-in string adapter. write and read both defer to PatchProxy first and proceed only
 * when it does not handle the call.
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
import com.google.gson.internal.bind.TypeAdapters;
import java.io.IOException;

/**
 * Gson adapter for ImageMeta.CDNInfo, written the way Stag generates them: each field is read from
 * and written under its JSON name (cdn); unknown names are skipped and null object fields are left
 * out of the output.
 */
public final class ImageMeta$CDNInfo$TypeAdapter extends TypeAdapter<ImageMeta.CDNInfo> {
    public static final TypeToken<ImageMeta.CDNInfo> typeToken = TypeToken.get(ImageMeta.CDNInfo.class);
    public final Gson gson;

    public ImageMeta$CDNInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ImageMeta.CDNInfo model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, ImageMeta$CDNInfo$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // A null host writes {}, and reading that back gives a CDNInfo whose mCdn is null.
        if (model.mCdn != null) {
            out.name("cdn");
            TypeAdapters.STRING.write(out, model.mCdn);
        }
        out.endObject();
    }

    @Override
    public ImageMeta.CDNInfo read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, ImageMeta$CDNInfo$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (ImageMeta.CDNInfo) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Anything other than an object or null, such as a plain host string, is skipped and
        // returns null rather than being taken as the host.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        ImageMeta.CDNInfo model = new ImageMeta.CDNInfo();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "cdn":
                    // A JSON number or boolean here is stored as its text, and a JSON null is
                    // stored as null.
                    model.mCdn = TypeAdapters.STRING.read(in);
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        // Keys other than cdn were skipped above, so an input with extra keys still yields only
        // the host.
        in.endObject();
        return model;
    }
}
