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
 * Gson adapter for PhotoAdvertisement.H5ControlInfo, written the way Stag generates them. The
 * model holds no fields, so reading consumes the JSON object and skips its values, and writing
 * gives an empty object.
 */
public final class PhotoAdvertisement$H5ControlInfo$TypeAdapter extends TypeAdapter<PhotoAdvertisement.H5ControlInfo> {
    public static final TypeToken<PhotoAdvertisement.H5ControlInfo> typeToken = TypeToken.get(PhotoAdvertisement.H5ControlInfo.class);
    public final Gson gson;

    public PhotoAdvertisement$H5ControlInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, PhotoAdvertisement.H5ControlInfo model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, PhotoAdvertisement$H5ControlInfo$TypeAdapter.class, "1")) {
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
    public PhotoAdvertisement.H5ControlInfo read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$H5ControlInfo$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (PhotoAdvertisement.H5ControlInfo) patched;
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
        PhotoAdvertisement.H5ControlInfo model = new PhotoAdvertisement.H5ControlInfo();
        while (in.hasNext()) {
            in.nextName();
            in.skipValue();
        }
        in.endObject();
        return model;
    }
}
