/*
 * Converts ImageMeta.SinglePicture to and from a JSON object holding a numeric type and two CDNUrl
 * arrays. One array adapter, fetched from the Gson instance in the constructor, serves both
 * cdnUrls and musicCdnUrls, so the two arrays are encoded the same way. write and read each
 * consult PatchProxy first and return at once when it handles the call.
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
 * Gson adapter for ImageMeta.SinglePicture, written the way Stag generates them: each field is
 * read from and written under its JSON name (type, cdnUrls, musicCdnUrls); unknown names are
 * skipped and null object fields are left out of the output.
 */
public final class ImageMeta$SinglePicture$TypeAdapter extends TypeAdapter<ImageMeta.SinglePicture> {
    public static final TypeToken<ImageMeta.SinglePicture> typeToken = TypeToken.get(ImageMeta.SinglePicture.class);
    public final Gson gson;
    private final TypeAdapter<com.velbeno.gifshow.model.CDNUrl[]> cDNUrlArrayAdapter;

    public ImageMeta$SinglePicture$TypeAdapter(Gson gson) {
        this.gson = gson;
        // Obtained once and reused, this is whatever adapter the given Gson instance holds for
        // CDNUrl arrays.
        this.cDNUrlArrayAdapter = gson.getAdapter(TypeToken.get(com.velbeno.gifshow.model.CDNUrl[].class));
    }

    @Override
    public void write(JsonWriter out, ImageMeta.SinglePicture model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, ImageMeta$SinglePicture$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("type");
        // type is a primitive int, so it appears in every output, 0 included.
        out.value(model.mType);
        if (model.mCdnUrls != null) {
            out.name("cdnUrls");
            cDNUrlArrayAdapter.write(out, model.mCdnUrls);
        }
        // A null music array is left out, but an empty array is still written as [].
        if (model.mMusicCdnUrls != null) {
            out.name("musicCdnUrls");
            cDNUrlArrayAdapter.write(out, model.mMusicCdnUrls);
        }
        out.endObject();
    }

    @Override
    public ImageMeta.SinglePicture read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, ImageMeta$SinglePicture$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (ImageMeta.SinglePicture) patched;
        }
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
        ImageMeta.SinglePicture model = new ImageMeta.SinglePicture();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "type":
                    // The current value, 0 for a new picture, is passed as the read's second
                    // argument.
                    model.mType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mType);
                    break;
                case "cdnUrls":
                    model.mCdnUrls = cDNUrlArrayAdapter.read(in);
                    break;
                case "musicCdnUrls":
                    // Each case consumes exactly one value, which keeps the reader aligned for the
                    // next nextName call. A case that read nothing would make nextName fail on a
                    // value token.
                    model.mMusicCdnUrls = cDNUrlArrayAdapter.read(in);
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        // Missing keys keep their defaults: {"type": 1} yields type 1 with both URL arrays null,
        // which ImageMeta.getSinglePictureIfValid treats as no valid picture.
        in.endObject();
        return model;
    }
}
