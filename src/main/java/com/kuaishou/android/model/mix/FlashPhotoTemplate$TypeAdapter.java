/*
 * Turns a FlashPhotoTemplate to and from JSON for Gson. Both write and read first offer the call
 * to PatchProxy and return at once if it handles it. A template written and read back keeps its
 * values: a null string is left out, and on reading it stays null on the new model, while useCount
 * comes back as written.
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
import flashphoto.FlashPhotoTemplate;
import java.io.IOException;

/**
 * Gson adapter for FlashPhotoTemplate, written the way Stag generates them: each field is read
 * from and written under its JSON name (id, name, groupId, useCount); unknown names are skipped
 * and null object fields are left out of the output.
 */
public final class FlashPhotoTemplate$TypeAdapter extends TypeAdapter<FlashPhotoTemplate> {
    public static final TypeToken<FlashPhotoTemplate> typeToken = TypeToken.get(FlashPhotoTemplate.class);
    public final Gson gson;

    public FlashPhotoTemplate$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, FlashPhotoTemplate model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, FlashPhotoTemplate$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Each string is tested on its own, so a template with id "a", useCount 3 and no name or
        // group id writes just {"id":"a","useCount":3}.
        if (model.mId != null) {
            out.name("id");
            TypeAdapters.STRING.write(out, model.mId);
        }
        if (model.mName != null) {
            out.name("name");
            TypeAdapters.STRING.write(out, model.mName);
        }
        if (model.mGroupId != null) {
            out.name("groupId");
            TypeAdapters.STRING.write(out, model.mGroupId);
        }
        out.name("useCount");
        // useCount is a primitive, so it is written even when 0.
        out.value(model.mFlashUseCount);
        out.endObject();
    }

    @Override
    public FlashPhotoTemplate read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, FlashPhotoTemplate$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            // The proxy's own result replaces parsing when it is anything but the
            // PatchProxyResult.class marker.
            return (FlashPhotoTemplate) patched;
        }
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (token != JsonToken.BEGIN_OBJECT) {
            // A non-object value is consumed and gives null, keeping the reader positioned for the
            // next key of the enclosing object.
            in.skipValue();
            return null;
        }
        in.beginObject();
        FlashPhotoTemplate model = new FlashPhotoTemplate();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "id":
                    // Gson's string adapter turns a JSON null into null here, so an explicit null
                    // clears the field.
                    model.mId = TypeAdapters.STRING.read(in);
                    break;
                case "name":
                    model.mName = TypeAdapters.STRING.read(in);
                    break;
                case "groupId":
                    model.mGroupId = TypeAdapters.STRING.read(in);
                    break;
                case "useCount":
                    model.mFlashUseCount = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mFlashUseCount);
                    break;
                default:
                    // Skipping is needed: leaving an unknown value unread would make the next
                    // nextName call fail.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return model;
    }
}
