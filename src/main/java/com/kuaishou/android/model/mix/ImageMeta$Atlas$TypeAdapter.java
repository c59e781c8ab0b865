/*
 * Converts ImageMeta.Atlas to and from a JSON object. The three arrays go through array adapters
 * fetched once from the Gson instance in the constructor, the music path goes through Gson's
 * built-in string adapter, and type is written inline as a number. write and read each first ask
 * PatchProxy and return early when it handles the call. The normal path then writes the fields in
 * a fixed order and reads them in whatever order they arrive.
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
 * Gson adapter for ImageMeta.Atlas, written the way Stag generates them: each field is read from
 * and written under its JSON name (type, cdnList, list, size, music); unknown names are skipped
 * and null object fields are left out of the output.
 */
public final class ImageMeta$Atlas$TypeAdapter extends TypeAdapter<ImageMeta.Atlas> {
    public static final TypeToken<ImageMeta.Atlas> typeToken = TypeToken.get(ImageMeta.Atlas.class);
    public final Gson gson;
    private final TypeAdapter<ImageMeta.CDNInfo[]> cDNInfoArrayAdapter;
    private final TypeAdapter<String[]> stringArrayAdapter;
    private final TypeAdapter<ImageMeta.AtlasCoverSize[]> atlasCoverSizeArrayAdapter;

    public ImageMeta$Atlas$TypeAdapter(Gson gson) {
        this.gson = gson;
        // Adapters are looked up eagerly, so building this adapter also resolves whatever CDNInfo
        // and AtlasCoverSize array adapters the same Gson instance provides.
        this.cDNInfoArrayAdapter = gson.getAdapter(TypeToken.get(ImageMeta.CDNInfo[].class));
        this.stringArrayAdapter = gson.getAdapter(TypeToken.get(String[].class));
        this.atlasCoverSizeArrayAdapter = gson.getAdapter(TypeToken.get(ImageMeta.AtlasCoverSize[].class));
    }

    @Override
    public void write(JsonWriter out, ImageMeta.Atlas model) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(out, model, this, ImageMeta$Atlas$TypeAdapter.class, "1")) {
            return;
        }
        if (model == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // type is a primitive int and is emitted on every write, even as 0, unlike the object
        // fields below.
        out.name("type");
        out.value(model.mType);
        if (model.mCdnList != null) {
            out.name("cdnList");
            cDNInfoArrayAdapter.write(out, model.mCdnList);
        }
        if (model.mList != null) {
            out.name("list");
            stringArrayAdapter.write(out, model.mList);
        }
        if (model.mSize != null) {
            out.name("size");
            atlasCoverSizeArrayAdapter.write(out, model.mSize);
        }
        if (model.mMusic != null) {
            out.name("music");
            TypeAdapters.STRING.write(out, model.mMusic);
        }
        out.endObject();
    }

    @Override
    public ImageMeta.Atlas read(JsonReader in) throws IOException {
        Object patched = PatchProxy.applyOneRefs(in, this, ImageMeta$Atlas$TypeAdapter.class, "2");
        if (patched != PatchProxyResult.class) {
            return (ImageMeta.Atlas) patched;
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
        ImageMeta.Atlas model = new ImageMeta.Atlas();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "type":
                    // The current field value (0 on a fresh Atlas) is passed along with the
                    // reader. A repeated type key is read again and the later value wins, as with
                    // every case in this switch.
                    model.mType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, model.mType);
                    break;
                case "cdnList":
                    model.mCdnList = cDNInfoArrayAdapter.read(in);
                    break;
                case "list":
                    model.mList = stringArrayAdapter.read(in);
                    break;
                case "size":
                    model.mSize = atlasCoverSizeArrayAdapter.read(in);
                    break;
                case "music":
                    // Gson's string adapter also accepts a JSON number or boolean here and stores
                    // its text; a JSON null gives a null mMusic.
                    model.mMusic = TypeAdapters.STRING.read(in);
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        // Missing keys keep their defaults, so {} returns an Atlas with type 0 and every other
        // field null.
        in.endObject();
        return model;
    }
}
