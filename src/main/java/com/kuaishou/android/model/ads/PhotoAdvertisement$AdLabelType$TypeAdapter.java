/*
 * Maps PhotoAdvertisement.AdLabelType to the JSON codes "0" and "1" through Gson. Two static
 * HashMaps, filled once in the static block, hold one direction each. write and read are single
 * lookups in those maps, run only when PatchProxy does not take the call.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;
import java.util.HashMap;

public final class PhotoAdvertisement$AdLabelType$TypeAdapter
extends TypeAdapter<PhotoAdvertisement.AdLabelType> {
    public static final com.google.gson.reflect.TypeToken<PhotoAdvertisement.AdLabelType> adLabelTypeTypeToken;
    public static final HashMap<String, PhotoAdvertisement.AdLabelType> stringToAdLabelType;
    public static final HashMap<PhotoAdvertisement.AdLabelType, String> adLabelTypeToString;

    static {
        adLabelTypeTypeToken = com.google.gson.reflect.TypeToken.get(PhotoAdvertisement.AdLabelType.class);
        // TRANSPARENT_BACKGROUND pairs with "0" and SOLID_BACKGROUND with "1"; both maps must hold
        // the same pairs so a written code reads back as the same constant.
        stringToAdLabelType = new HashMap<String, PhotoAdvertisement.AdLabelType>(2);
        PhotoAdvertisement$AdLabelType$TypeAdapter.stringToAdLabelType.put("0",
                PhotoAdvertisement.AdLabelType.TRANSPARENT_BACKGROUND);
        PhotoAdvertisement$AdLabelType$TypeAdapter.stringToAdLabelType.put("1",
                PhotoAdvertisement.AdLabelType.SOLID_BACKGROUND);
        adLabelTypeToString = new HashMap<PhotoAdvertisement.AdLabelType, String>(2);
        PhotoAdvertisement$AdLabelType$TypeAdapter.adLabelTypeToString.put(
                PhotoAdvertisement.AdLabelType.TRANSPARENT_BACKGROUND, "0");
        PhotoAdvertisement$AdLabelType$TypeAdapter.adLabelTypeToString.put(
                PhotoAdvertisement.AdLabelType.SOLID_BACKGROUND, "1");
    }

    public PhotoAdvertisement$AdLabelType$TypeAdapter(Gson gson) {
        super();
    }

    @Override
    public void write(JsonWriter jsonWriter, PhotoAdvertisement.AdLabelType object) throws IOException {
        // A hot patch may take over this call.
        if (PatchProxy.applyVoidTwoRefs(jsonWriter, object, this, PhotoAdvertisement$AdLabelType$TypeAdapter.class, "1")) {
            return;
        }
        // A null constant, or one absent from adLabelTypeToString, is written as JSON null;
        // otherwise the code goes out as a string such as "1".
        jsonWriter.value(object == null ? null :
                adLabelTypeToString.get(
                object));
    }

    @Override
    public PhotoAdvertisement.AdLabelType read(JsonReader jsonReader) throws IOException {
        // A hot patch may supply the result instead.
        Object localObject = PatchProxy.applyOneRefs(jsonReader, this,
                PhotoAdvertisement$AdLabelType$TypeAdapter.class, "2");
        // Any result but the PatchProxyResult.class marker is returned as the patched value.
        if (localObject != PatchProxyResult.class) {
            return (PhotoAdvertisement.AdLabelType) localObject;
        }
        if (JsonToken.NULL == jsonReader.peek()) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a JSON number, so 1 and "1" both give SOLID_BACKGROUND; any
        // other code, such as "2", gives null.
        return stringToAdLabelType.get(
                jsonReader.nextString());
    }
}
