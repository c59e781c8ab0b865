/*
 * Reads and writes TagItem as a JSON object whose only key is name. Both methods let PatchProxy
 * answer first and return its outcome when it gives one. A TagItem with no name is written as {}
 * and reads back with its name still null.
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
 * Gson adapter for TagItem, written the way Stag generates them: each field is read from and
 * written under its JSON name (name); unknown names are skipped and null object fields are left
 * out of the output.
 */
public final class TagItem$TypeAdapter extends TypeAdapter<TagItem> {
    public static final TypeToken<TagItem> typeToken = TypeToken.get(TagItem.class);
    public final Gson gson;

    public TagItem$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, TagItem model) throws IOException {
        // A true result means the write is already done.
        if (PatchProxy.applyVoidTwoRefs(out, model, this, TagItem$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        if (model.mName != null) {
            out.name("name");
            TypeAdapters.STRING.write(out, model.mName);
        }
        out.endObject();
    }

    @Override
    public TagItem read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, TagItem$TypeAdapter.class, "2");
        // Only the PatchProxyResult.class marker means no result; anything else is returned as the
        // tag.
        if (patched != PatchProxyResult.class) {
            return (TagItem) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Anything but an object, for instance ["a"], is skipped whole and read as null.
        if (token != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        TagItem model = new TagItem();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "name":
                    model.mName = TypeAdapters.STRING.read(in);
                    break;
                // Other keys, nested objects or arrays included, are consumed by skipValue, so the
                // loop stays on key names.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return model;
    }
}
