/*
 * Reads and writes QComment.Label as a JSON object without reflection. Both methods first offer
 * the call to PatchProxy and return its outcome when it reports one. Keys may arrive in any order;
 * an absent key leaves its field at the Java default (0 or null), and a key that repeats keeps the
 * last value read.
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
import com.vimeo.stag.KnownTypeAdapters;
import java.io.IOException;

/**
 * Gson adapter for QComment.Label, written the way Stag generates them: each field is read from
 * and written under its JSON name (labelType, labelName); unknown names are skipped and null
 * object fields are left out of the output.
 */
public final class QComment$Label$TypeAdapter extends TypeAdapter<QComment.Label> {
    public static final TypeToken<QComment.Label> typeToken = TypeToken.get(QComment.Label.class);
    public final Gson gson;

    public QComment$Label$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, QComment.Label model) throws IOException {
        // A true result means the call was already handled, so nothing more is written here.
        if (PatchProxy.applyVoidTwoRefs(out, model, this, QComment$Label$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // labelType is an int and is written even when it is 0, so a fresh label comes out as
        // {"labelType":0}.
        out.name("labelType");
        out.value(model.mLabelType);
        if (model.mLabelName != null) {
            out.name("labelName");
            TypeAdapters.STRING.write(out, model.mLabelName);
        }
        out.endObject();
    }

    @Override
    public QComment.Label read(JsonReader in) throws IOException {
        // PatchProxyResult.class is the marker for no result; any other value is returned as the
        // label.
        Object patched = PatchProxy.applyOneRefs(in, this, QComment$Label$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (QComment.Label) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A value of the wrong kind, such as the string "x", is consumed and read as null, which
        // keeps the reader in step with the rest of the document.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        QComment.Label model = new QComment.Label();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "labelType":
                    // The reader is given the field's current value, which is 0 on this new model.
                    model.mLabelType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mLabelType);
                    break;
                case "labelName":
                    model.mLabelName = TypeAdapters.STRING.read(in);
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
