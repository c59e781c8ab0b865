/*
 * Converts PhotoAdvertisement.AdCover to and from JSON through Gson, in the shape
 * {"coverUrls":[...],"width":w,"height":h}. The constructor fetches the CDNUrl adapter from the
 * given Gson once. Both write and read wrap that adapter in a stag ArrayTypeAdapter whose callback
 * allocates CDNUrl arrays of the needed size. Each method first offers the call to PatchProxy and
 * runs its own body only when no patch handled it.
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
import com.velbeno.gifshow.model.CDNUrl;

import java.io.IOException;
import java.util.Objects;

public final class PhotoAdvertisement$AdCover$TypeAdapter
extends TypeAdapter<PhotoAdvertisement.AdCover> {
    public static final com.google.gson.reflect.TypeToken<PhotoAdvertisement.AdCover> adCoverTypeToken;
    public final Gson gson;
    /**
     * Element adapter for cover URLs, looked up once per adapter instance rather than on each
     * call.
     */
    public final TypeAdapter<CDNUrl> cdnUrlAdapter;

    static {
        adCoverTypeToken = com.google.gson.reflect.TypeToken.get(PhotoAdvertisement.AdCover.class);
    }

    public PhotoAdvertisement$AdCover$TypeAdapter(Gson gson) {
        super();
        this.gson = gson;
        this.cdnUrlAdapter = this.gson.getAdapter(com.google.gson.reflect.TypeToken.get(CDNUrl.class));
    }

    @Override
    public void write(JsonWriter jsonWriter, PhotoAdvertisement.AdCover object) throws IOException {
        // A hot patch may take over this call.
        if (PatchProxy.applyVoidTwoRefs(jsonWriter, object, this, PhotoAdvertisement$AdCover$TypeAdapter.class, "1")) {
            return;
        }
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // A null URL array is left out of the object entirely, while width and height are always
        // written, even when zero.
        if (object.mCoverUrls != null) {
            jsonWriter.name("coverUrls");
            new KnownTypeAdapters.ArrayTypeAdapter<>(this.cdnUrlAdapter, new KnownTypeAdapters.PrimitiveArrayConstructor<CDNUrl>() {
                @Override
                public CDNUrl[] construct(int size) {
                    return new CDNUrl[size];
                }
            }).write(jsonWriter, object.mCoverUrls);
        }
        jsonWriter.name("width");
        jsonWriter.value(object.mWidth);
        jsonWriter.name("height");
        jsonWriter.value(object.mHeight);
        jsonWriter.endObject();
    }

    @Override
    public PhotoAdvertisement.AdCover read(JsonReader jsonReader) throws IOException {
        // A hot patch may supply the result instead.
        Object patchResult = PatchProxy.applyOneRefs(jsonReader, this, PhotoAdvertisement$AdCover$TypeAdapter.class, "2");
        // PatchProxyResult.class is the marker for no patch result; anything else, null included,
        // is returned as the cover.
        if (patchResult != PatchProxyResult.class) {
            return (PhotoAdvertisement.AdCover) patchResult;
        }
        JsonToken token = jsonReader.peek();
        if (JsonToken.NULL == token) {
            jsonReader.nextNull();
            return null;
        }
        else if (JsonToken.BEGIN_OBJECT != token) {
            jsonReader.skipValue();
            return null;
        }
        jsonReader.beginObject();
        // Fields missing from the JSON keep whatever values the new AdCover starts with.
        PhotoAdvertisement.AdCover adCover = new PhotoAdvertisement.AdCover();
        while(jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            Objects.requireNonNull(name);
            switch(name) {
                case "height":
                    adCover.mHeight = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, adCover.mHeight);
                    continue;
                case "width":
                    adCover.mWidth = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, adCover.mWidth);
                    continue;
                case "coverUrls":
                    adCover.mCoverUrls = new KnownTypeAdapters.ArrayTypeAdapter<>(this.cdnUrlAdapter,
                            new KnownTypeAdapters.PrimitiveArrayConstructor<CDNUrl>() {
                        @Override
                        public CDNUrl[] construct(int size) {
                            return new CDNUrl[size];
                        }
                    }).read(jsonReader);
                    continue;
                // Unknown names have their value skipped, so extra fields do not break parsing.
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        return adCover;
    }
}
