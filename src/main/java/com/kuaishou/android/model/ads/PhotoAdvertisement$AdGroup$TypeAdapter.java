/*
 * Maps the PhotoAdvertisement.AdGroup enum to and from numeric string codes in JSON through Gson.
 * Two static HashMaps, built once in the static block, hold the code table in each direction.
 * write and read are plain lookups in them, run after PatchProxy declines the call. The adapter
 * holds no per-instance state; everything it uses is static.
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

public final class PhotoAdvertisement$AdGroup$TypeAdapter
extends TypeAdapter<PhotoAdvertisement.AdGroup> {
    public static final com.google.gson.reflect.TypeToken<PhotoAdvertisement.AdGroup> adGroupTypeToken;
    /**
     * Code-to-constant table used by read; for example the code "3" gives FANS_TOP and "12" gives
     * DSP_NATURE.
     */
    public static final HashMap<String, PhotoAdvertisement.AdGroup> stringToAdGroup;
    /**
     * Constant-to-code table used by write; it must stay the exact inverse of stringToAdGroup, or
     * a value written and read back comes out as a different constant or null.
     */
    public static final HashMap<PhotoAdvertisement.AdGroup, String> adGroupToString;

    static {
        adGroupTypeToken = com.google.gson.reflect.TypeToken.get(PhotoAdvertisement.AdGroup.class);
        // Codes run from "0" to "12"; adding a constant needs an entry in both maps with the same
        // code.
        stringToAdGroup = new HashMap<String, PhotoAdvertisement.AdGroup>(13);
        PhotoAdvertisement$AdGroup$TypeAdapter.stringToAdGroup.put("0",
                PhotoAdvertisement.AdGroup.UNKNOWN);
        PhotoAdvertisement$AdGroup$TypeAdapter.stringToAdGroup.put("1",
                PhotoAdvertisement.AdGroup.DSP);
        PhotoAdvertisement$AdGroup$TypeAdapter.stringToAdGroup.put("2",
                PhotoAdvertisement.AdGroup.THIRD_PLATFORM);
        PhotoAdvertisement$AdGroup$TypeAdapter.stringToAdGroup.put("3",
                PhotoAdvertisement.AdGroup.FANS_TOP);
        PhotoAdvertisement$AdGroup$TypeAdapter.stringToAdGroup.put("4",
                PhotoAdvertisement.AdGroup.AD_SOCIAL);
        PhotoAdvertisement$AdGroup$TypeAdapter.stringToAdGroup.put("5",
                PhotoAdvertisement.AdGroup.ALI_DONG_FENG);
        PhotoAdvertisement$AdGroup$TypeAdapter.stringToAdGroup.put("6",
                PhotoAdvertisement.AdGroup.GR);
        PhotoAdvertisement$AdGroup$TypeAdapter.stringToAdGroup.put("7",
                PhotoAdvertisement.AdGroup.AD_MERCHANT);
        PhotoAdvertisement$AdGroup$TypeAdapter.stringToAdGroup.put("8",
                PhotoAdvertisement.AdGroup.FANS_TOP_MERCHANT);
        PhotoAdvertisement$AdGroup$TypeAdapter.stringToAdGroup.put("9",
                PhotoAdvertisement.AdGroup.AD_SOCIAL_MERCHANT);
        PhotoAdvertisement$AdGroup$TypeAdapter.stringToAdGroup.put("10",
                PhotoAdvertisement.AdGroup.AD_SOCIAL_CPS_MERCHANT);
        PhotoAdvertisement$AdGroup$TypeAdapter.stringToAdGroup.put("11",
                PhotoAdvertisement.AdGroup.AD_DSP_SOFT);
        PhotoAdvertisement$AdGroup$TypeAdapter.stringToAdGroup.put("12",
                PhotoAdvertisement.AdGroup.DSP_NATURE);
        adGroupToString = new HashMap<PhotoAdvertisement.AdGroup, String>(13);
        PhotoAdvertisement$AdGroup$TypeAdapter.adGroupToString.put(
                PhotoAdvertisement.AdGroup.UNKNOWN, "0");
        PhotoAdvertisement$AdGroup$TypeAdapter.adGroupToString.put(
                PhotoAdvertisement.AdGroup.DSP, "1");
        PhotoAdvertisement$AdGroup$TypeAdapter.adGroupToString.put(
                PhotoAdvertisement.AdGroup.THIRD_PLATFORM, "2");
        PhotoAdvertisement$AdGroup$TypeAdapter.adGroupToString.put(
                PhotoAdvertisement.AdGroup.FANS_TOP, "3");
        PhotoAdvertisement$AdGroup$TypeAdapter.adGroupToString.put(
                PhotoAdvertisement.AdGroup.AD_SOCIAL, "4");
        PhotoAdvertisement$AdGroup$TypeAdapter.adGroupToString.put(
                PhotoAdvertisement.AdGroup.ALI_DONG_FENG, "5");
        PhotoAdvertisement$AdGroup$TypeAdapter.adGroupToString.put(
                PhotoAdvertisement.AdGroup.GR, "6");
        PhotoAdvertisement$AdGroup$TypeAdapter.adGroupToString.put(
                PhotoAdvertisement.AdGroup.AD_MERCHANT, "7");
        PhotoAdvertisement$AdGroup$TypeAdapter.adGroupToString.put(
                PhotoAdvertisement.AdGroup.FANS_TOP_MERCHANT, "8");
        PhotoAdvertisement$AdGroup$TypeAdapter.adGroupToString.put(
                PhotoAdvertisement.AdGroup.AD_SOCIAL_MERCHANT, "9");
        PhotoAdvertisement$AdGroup$TypeAdapter.adGroupToString.put(
                PhotoAdvertisement.AdGroup.AD_SOCIAL_CPS_MERCHANT, "10");
        PhotoAdvertisement$AdGroup$TypeAdapter.adGroupToString.put(
                PhotoAdvertisement.AdGroup.AD_DSP_SOFT, "11");
        PhotoAdvertisement$AdGroup$TypeAdapter.adGroupToString.put(
                PhotoAdvertisement.AdGroup.DSP_NATURE, "12");
    }

    public PhotoAdvertisement$AdGroup$TypeAdapter(Gson gson) {
        super();
    }

    @Override
    public void write(JsonWriter jsonWriter, PhotoAdvertisement.AdGroup object) throws IOException {
        // A hot patch may take over this call.
        if (PatchProxy.applyVoidTwoRefs(jsonWriter, object, this, PhotoAdvertisement$AdGroup$TypeAdapter.class, "1")) {
            return;
        }
        // The value is written as a JSON string code, so AD_MERCHANT becomes "7"; a null AdGroup,
        // or one missing from adGroupToString, is written as JSON null.
        jsonWriter.value(object == null ? null :
                adGroupToString.get(
                object));
    }

    @Override
    public PhotoAdvertisement.AdGroup read(JsonReader jsonReader) throws IOException {
        // A hot patch may supply the result instead.
        Object localObject = PatchProxy.applyOneRefs(jsonReader, this,
                PhotoAdvertisement$AdGroup$TypeAdapter.class, "2");
        // Any result other than the PatchProxyResult.class marker, null included, is taken as the
        // patched answer.
        if (localObject != PatchProxyResult.class) {
            return (PhotoAdvertisement.AdGroup) localObject;
        }
        // A JSON null is consumed with nextNull so the reader moves past it before null is
        // returned.
        if (JsonToken.NULL == jsonReader.peek()) {
            jsonReader.nextNull();
            return null;
        }
        // nextString accepts a JSON number as well as a string, so both 5 and "5" read as
        // ALI_DONG_FENG; an unlisted code such as "13" gives null rather than an error.
        return stringToAdGroup.get(
                jsonReader.nextString());
    }
}
