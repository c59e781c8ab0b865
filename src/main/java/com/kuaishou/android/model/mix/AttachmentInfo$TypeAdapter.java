/*
 * Both methods first offer the call to PatchProxy and stop there when it takes it; only then does
 * the adapter do its own JSON work. write emits at most two string fields, and read builds one
 * fresh CommentAttachment per JSON object.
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
import ah.CommentAttachment;
import java.io.IOException;

/**
 * Gson adapter for CommentAttachment, written the way Stag generates them: each field is read from
 * and written under its JSON name (type, id); unknown names are skipped and null object fields are
 * left out of the output.
 */
public final class AttachmentInfo$TypeAdapter extends TypeAdapter<CommentAttachment> {
    public static final TypeToken<CommentAttachment> typeToken = TypeToken.get(CommentAttachment.class);
    public final Gson gson;

    public AttachmentInfo$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CommentAttachment model) throws IOException {
        // When the proxy reports true it has handled the call, and nothing is written here.
        if (PatchProxy.applyVoidTwoRefs(out, model, this, AttachmentInfo$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        if (model.mType != null) {
            out.name("type");
            TypeAdapters.STRING.write(out, model.mType);
        }
        if (model.mId != null) {
            out.name("id");
            TypeAdapters.STRING.write(out, model.mId);
        }
        out.endObject();
    }

    @Override
    public CommentAttachment read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, AttachmentInfo$TypeAdapter.class, "2");
        // Any result other than the PatchProxyResult class itself is the proxy's answer and is
        // returned as the model, checked only by the cast.
        if (patched != PatchProxyResult.class) {
            return (CommentAttachment) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A value that is not an object, such as the string "x" or a number, is consumed and
        // yields null instead of an error, so the enclosing read keeps its place in the stream.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        CommentAttachment model = new CommentAttachment();
        while (in.hasNext()) {
            // A name seen twice overwrites the earlier value, and a JSON null under type or id
            // sets that field to null.
            switch (in.nextName()) {
                case "type":
                    model.mType = TypeAdapters.STRING.read(in);
                    break;
                case "id":
                    model.mId = TypeAdapters.STRING.read(in);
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
