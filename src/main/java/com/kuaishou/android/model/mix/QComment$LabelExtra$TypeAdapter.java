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
 * Gson adapter for QComment.LabelExtra, written the way Stag generates them. The model holds no
 * fields, so reading consumes the JSON object and skips its values, and writing gives an empty
 * object.
 */
public final class QComment$LabelExtra$TypeAdapter extends TypeAdapter<QComment.LabelExtra> {
    public static final TypeToken<QComment.LabelExtra> typeToken = TypeToken.get(QComment.LabelExtra.class);
    public final Gson gson;

    public QComment$LabelExtra$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, QComment.LabelExtra model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, QComment$LabelExtra$TypeAdapter.class, "1")) {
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
    public QComment.LabelExtra read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, QComment$LabelExtra$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (QComment.LabelExtra) patched;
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
        QComment.LabelExtra model = new QComment.LabelExtra();
        while (in.hasNext()) {
            in.nextName();
            in.skipValue();
        }
        in.endObject();
        return model;
    }
}
