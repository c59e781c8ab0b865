/*
 * Maps KwaiCoinTaskInfo to a JSON object whose keys differ from some field names: "text" for
 * mTitle, "icon" for mLogoUrl and "scheme" for mActionUrl, alongside "dialogTitle",
 * "dialogSubTitle", "amount" and "type". write and read each first offer the call to PatchProxy
 * and return its outcome when it claims the call. read accepts the keys in any order and tolerates
 * extra ones.
 */
package com.kwai.components.feedmodel;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

public final class KwaiCoinTaskInfo$TypeAdapter extends TypeAdapter<KwaiCoinTaskInfo> {
    public static final TypeToken<KwaiCoinTaskInfo> typeToken = TypeToken.get(KwaiCoinTaskInfo.class);
    public final Gson gson;

    public KwaiCoinTaskInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    
    /**
     * Strings are written only when non-null, while amount and type are written for every non-null
     * model. For example, mTitle "Go", mAmount 5, mType 0 and all other strings null give
     * {"text":"Go","amount":5,"type":0}.
     */
    public void write(JsonWriter out, KwaiCoinTaskInfo model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, KwaiCoinTaskInfo$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        if (model.mTitle != null) {
            out.name("text");
            TypeAdapters.STRING.write(out, model.mTitle);
        }
        if (model.mLogoUrl != null) {
            out.name("icon");
            TypeAdapters.STRING.write(out, model.mLogoUrl);
        }
        if (model.mActionUrl != null) {
            out.name("scheme");
            TypeAdapters.STRING.write(out, model.mActionUrl);
        }
        if (model.mDialogTitle != null) {
            out.name("dialogTitle");
            TypeAdapters.STRING.write(out, model.mDialogTitle);
        }
        if (model.mDialogSubTitle != null) {
            out.name("dialogSubTitle");
            TypeAdapters.STRING.write(out, model.mDialogSubTitle);
        }
        // These come after all the optional strings, so amount and type are the last two keys in
        // every object this method produces.
        out.name("amount");
        out.value(model.mAmount);
        out.name("type");
        out.value(model.mType);
        out.endObject();
    }

    
    /**
     * Returns null for JSON null and for any non-object value. A non-object value is skipped first
     * so the stream stays positioned at the next value.
     */
    public KwaiCoinTaskInfo read(JsonReader in) throws IOException {
        Object apply = PatchProxy.applyOneRefs(in, this, KwaiCoinTaskInfo$TypeAdapter.class, "2");
        if (apply != PatchProxyResult.class) {
            return (KwaiCoinTaskInfo) apply;
        }
        JsonToken nextToken = in.peek();
        if (JsonToken.NULL == nextToken) {
            in.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != nextToken) {
            in.skipValue();
            return null;
        } else {
            in.beginObject();
            KwaiCoinTaskInfo model = new KwaiCoinTaskInfo();
            while (in.hasNext()) {
                String nextName = in.nextName();
                // Each known key sets its field, and a repeated key overwrites the earlier value.
                // Missing keys leave strings null and ints at 0.
                switch (nextName) {
                    case "amount":
                        // The field's current value, 0 on a fresh model, is passed in along with
                        // the reader.
                        model.mAmount = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mAmount);
                        break;
                    case "scheme":
                        model.mActionUrl = TypeAdapters.STRING.read(in);
                        break;
                    case "dialogSubTitle":
                        model.mDialogSubTitle = TypeAdapters.STRING.read(in);
                        break;
                    case "icon":
                        model.mLogoUrl = TypeAdapters.STRING.read(in);
                        break;
                    case "text":
                        model.mTitle = TypeAdapters.STRING.read(in);
                        break;
                    case "type":
                        model.mType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mType);
                        break;
                    case "dialogTitle":
                        model.mDialogTitle = TypeAdapters.STRING.read(in);
                        break;
                    // Unrecognized keys are skipped together with their whole value, nested
                    // objects included, so extra members do not stop parsing.
                    default:
                        in.skipValue();
                        break;
                }
            }
            // endObject needs every member to have been consumed, and the skipValue default
            // ensures this for unknown keys.
            in.endObject();
            return model;
        }
    }
}
