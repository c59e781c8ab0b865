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
 * Gson adapter for PhotoAdvertisement.AdApkMd5Info, written the way Stag generates them. The model
 * holds no fields, so reading consumes the JSON object and skips its values, and writing gives an
 * empty object.
 */
public final class PhotoAdvertisement$AdApkMd5Info$TypeAdapter extends TypeAdapter<PhotoAdvertisement.AdApkMd5Info> {
    public static final TypeToken<PhotoAdvertisement.AdApkMd5Info> typeToken = TypeToken.get(PhotoAdvertisement.AdApkMd5Info.class);
    public final Gson gson;

    public PhotoAdvertisement$AdApkMd5Info$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, PhotoAdvertisement.AdApkMd5Info model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, PhotoAdvertisement$AdApkMd5Info$TypeAdapter.class, "1")) {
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
    public PhotoAdvertisement.AdApkMd5Info read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$AdApkMd5Info$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (PhotoAdvertisement.AdApkMd5Info) patched;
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
        PhotoAdvertisement.AdApkMd5Info model = new PhotoAdvertisement.AdApkMd5Info();
        while (in.hasNext()) {
            in.nextName();
            in.skipValue();
        }
        in.endObject();
        return model;
    }
}
