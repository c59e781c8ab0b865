package com.kuaishou.android.model.ads;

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
 * Gson adapter for PhotoAdvertisement.Layout, written the way Stag generates them. The model holds
 * no fields, so reading consumes the JSON object and skips its values, and writing gives an empty
 * object.
 */
public final class PhotoAdvertisement$Layout$TypeAdapter extends TypeAdapter<PhotoAdvertisement.Layout> {
    public static final TypeToken<PhotoAdvertisement.Layout> typeToken = TypeToken.get(PhotoAdvertisement.Layout.class);
    public final Gson gson;

    public PhotoAdvertisement$Layout$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, PhotoAdvertisement.Layout model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, PhotoAdvertisement$Layout$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.endObject();
    }

    @Override
    public PhotoAdvertisement.Layout read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$Layout$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (PhotoAdvertisement.Layout) patched;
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
        PhotoAdvertisement.Layout model = new PhotoAdvertisement.Layout();
        while (in.hasNext()) {
            in.nextName();
            in.skipValue();
        }
        in.endObject();
        return model;
    }
}
