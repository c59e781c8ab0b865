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
 * Gson adapter for SplashInfo.SplashSkipInfo, written the way Stag generates them. The model holds
 * no fields, so reading consumes the JSON object and skips its values, and writing gives an empty
 * object.
 */
public final class SplashInfo$SplashSkipInfo$TypeAdapter extends TypeAdapter<SplashInfo.SplashSkipInfo> {
    public static final TypeToken<SplashInfo.SplashSkipInfo> typeToken = TypeToken.get(SplashInfo.SplashSkipInfo.class);
    public final Gson gson;

    public SplashInfo$SplashSkipInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, SplashInfo.SplashSkipInfo model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, SplashInfo$SplashSkipInfo$TypeAdapter.class, "1")) {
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
    public SplashInfo.SplashSkipInfo read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, SplashInfo$SplashSkipInfo$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (SplashInfo.SplashSkipInfo) patched;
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
        SplashInfo.SplashSkipInfo model = new SplashInfo.SplashSkipInfo();
        while (in.hasNext()) {
            in.nextName();
            in.skipValue();
        }
        in.endObject();
        return model;
    }
}
