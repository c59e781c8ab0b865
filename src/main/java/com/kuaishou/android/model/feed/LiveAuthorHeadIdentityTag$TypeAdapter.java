/*
 * Converts LiveAuthorHeadIdentityTag to and from JSON with Gson streaming calls instead of
 * reflection. The title travels under the key "text" and the icon list under "iconUrls". Each icon
 * element goes through the CDNUrl adapter taken from the Gson instance at construction. Both
 * directions first give the PatchProxy hook a chance to supply the outcome and return early. Null
 * fields are left out when writing, and absent or unknown keys leave fields at their defaults when
 * reading.
 */
package com.kuaishou.android.model.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.IOException;

import com.google.gson.reflect.TypeToken;

public final class LiveAuthorHeadIdentityTag$TypeAdapter extends TypeAdapter<LiveAuthorHeadIdentityTag> {
    public static final TypeToken<LiveAuthorHeadIdentityTag> typeToken = TypeToken.get(LiveAuthorHeadIdentityTag.class);
    public final TypeAdapter<CDNUrl> cdnUrlAdapter;
    public final Gson gson;

    public LiveAuthorHeadIdentityTag$TypeAdapter(Gson gson) {
        // The CDNUrl adapter is looked up once here and reused for every array element in both
        // directions.
        this.cdnUrlAdapter = gson.getAdapter(TypeToken.get(CDNUrl.class));
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, LiveAuthorHeadIdentityTag object) throws IOException {
        // A true result from the hook means the write has been handled, so none of the normal
        // output is produced.
        if (PatchProxy.applyVoidTwoRefs(writer, object, this, LiveAuthorHeadIdentityTag$TypeAdapter.class, "1")) {
            return;
        }
        if (object == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // A null title writes no key at all, so it reads back as null rather than as an explicit
        // JSON null entry.
        if (object.mTitle != null) {
            writer.name("text");
            TypeAdapters.STRING.write(writer, object.mTitle);
        }
        if (object.mIconUrls != null) {
            writer.name("iconUrls");
            // The constructor callback lets the generic array adapter create a typed CDNUrl[] of
            // whatever size it needs.
            KnownTypeAdapters.ArrayTypeAdapter<CDNUrl> arrayAdapter = new KnownTypeAdapters.ArrayTypeAdapter<>(cdnUrlAdapter, new KnownTypeAdapters.PrimitiveArrayConstructor<CDNUrl>() {

                @Override
                public CDNUrl[] construct(int size) {
                    return new CDNUrl[size];
                }
            });
            arrayAdapter.write(writer, object.mIconUrls);
        }
        writer.endObject();
    }

    @Override
    public LiveAuthorHeadIdentityTag read(JsonReader reader) throws IOException {
        Object obj = PatchProxy.applyOneRefs(reader, this, LiveAuthorHeadIdentityTag$TypeAdapter.class, "2");
        // Any result other than the PatchProxyResult.class marker is taken as the value to return.
        if (obj != PatchProxyResult.class) {
            return (LiveAuthorHeadIdentityTag)obj;
        }
        JsonToken token = reader.peek();
        if (JsonToken.NULL == token) {
            reader.nextNull();
            return null;
        }
        // A value that is not an object, such as a string or an array, is consumed and yields null
        // instead of failing. This leaves the reader positioned at the next value.
        if (JsonToken.BEGIN_OBJECT != token) {
            reader.skipValue();
            return null;
        }
        reader.beginObject();
        // Keys missing from the JSON leave fields null; for example {"text":"A"} yields a tag
        // titled A with no icon array.
        LiveAuthorHeadIdentityTag tag = new LiveAuthorHeadIdentityTag();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "iconUrls": {
                    KnownTypeAdapters.ArrayTypeAdapter<CDNUrl> arrayAdapter = new KnownTypeAdapters.ArrayTypeAdapter<>(cdnUrlAdapter, new KnownTypeAdapters.PrimitiveArrayConstructor<CDNUrl>() {
                        @Override
                        public CDNUrl[] construct(int size) {
                            return new CDNUrl[size];
                        }
                    });
                    tag.mIconUrls = arrayAdapter.read(reader);
                    break;
                }
                case "text": {
                    tag.mTitle = TypeAdapters.STRING.read(reader);
                    break;
                }
                default: {
                    // Unrecognised keys are skipped, so payloads that carry extra fields still
                    // parse.
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        return tag;
    }
}
