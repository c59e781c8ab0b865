/*
 * Converts PhotoAdvertisement.ChildLinkConfig to and from a JSON object whose one member,
 * subLinks, holds an array of ChildLink objects. The constructor fetches the ChildLink adapter
 * from Gson and wraps it in a Stag list adapter. Both write and read go through that list adapter
 * for the array. Each method runs its own body only when PatchProxy declines the call.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class PhotoAdvertisement$ChildLinkConfig$TypeAdapter extends TypeAdapter<PhotoAdvertisement.ChildLinkConfig> {
    public static final com.google.gson.reflect.TypeToken<PhotoAdvertisement.ChildLinkConfig> typeToken = com.google.gson.reflect.TypeToken.get(PhotoAdvertisement.ChildLinkConfig.class);
    public final TypeAdapter<PhotoAdvertisement.ChildLink> childLinkAdapter;
    public final TypeAdapter<List<PhotoAdvertisement.ChildLink>> childLinksAdapter;
    public final Gson gson;

    public PhotoAdvertisement$ChildLinkConfig$TypeAdapter(Gson gson2) {
        this.gson = gson2;
        // gson must be assigned before this line, because getAdapter is called on this.gson. The
        // lookup is keyed by the typeToken of PhotoAdvertisement$ChildLink$TypeAdapter.
        this.childLinkAdapter = this.gson.getAdapter(PhotoAdvertisement$ChildLink$TypeAdapter.typeToken);
        // The list adapter reads and writes each array element through childLinkAdapter.
        // ListInstantiator supplies the List that a read creates.
        this.childLinksAdapter = new KnownTypeAdapters.ListTypeAdapter<>(this.childLinkAdapter, new KnownTypeAdapters.ListInstantiator<>());
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter writer, PhotoAdvertisement.ChildLinkConfig value) throws IOException {
        if (!PatchProxy.applyVoidTwoRefs(writer, value, this, PhotoAdvertisement$ChildLinkConfig$TypeAdapter.class, "1")) {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // The field mChildLinks goes out under the key subLinks. A null list omits the key, so
            // read then leaves mChildLinks as a new ChildLinkConfig has it.
            if (value.mChildLinks != null) {
                writer.name("subLinks");
                this.childLinksAdapter.write(writer, value.mChildLinks);
            }
            writer.endObject();
        }
    }

    @Override // com.google.gson.TypeAdapter
    public PhotoAdvertisement.ChildLinkConfig read(JsonReader _reader) throws IOException {
        Object apply = PatchProxy.applyOneRefs(_reader, this, PhotoAdvertisement$ChildLinkConfig$TypeAdapter.class, "2");
        if (apply != PatchProxyResult.class) {
            return (PhotoAdvertisement.ChildLinkConfig) apply;
        }
        JsonToken _token = _reader.peek();
        if (JsonToken.NULL == _token) {
            _reader.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != _token) {
            _reader.skipValue();
            return null;
        } else {
            _reader.beginObject();
            PhotoAdvertisement.ChildLinkConfig _instance = new PhotoAdvertisement.ChildLinkConfig();
            while (_reader.hasNext()) {
                String _key = _reader.nextName();
                Objects.requireNonNull(_key);
                // Any member other than subLinks is skipped. If subLinks repeats, the last array
                // read replaces the earlier list.
                if (!_key.equals("subLinks")) {
                    _reader.skipValue();
                } else {
                    _instance.mChildLinks = this.childLinksAdapter.read(_reader);
                }
            }
            _reader.endObject();
            return _instance;
        }
    }
}
