/*
 * Maps FansTopFeedFlameType values to and from JSON string codes for Gson through a pair of static
 * lookup tables built once. The codes run "0" to "4": FLAME_ON_COVER_IMAGE is "3" and NONE is "4",
 * so they differ from the detail-page flame type, where NONE is "3". read and write first let
 * PatchProxy take the call and use the tables only when it does not. The two tables must be kept
 * inverse to each other.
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

import com.google.gson.reflect.TypeToken;

public final class PhotoAdvertisement$FansTopFeedFlameType$TypeAdapter extends TypeAdapter<PhotoAdvertisement.FansTopFeedFlameType> {

    public static final TypeToken<PhotoAdvertisement.FansTopFeedFlameType> typeToken = TypeToken.get(
      PhotoAdvertisement.FansTopFeedFlameType.class);

    /**
     * Decoding table; an unlisted code turns into null, not an exception.
     */
    public static final HashMap<String, PhotoAdvertisement.FansTopFeedFlameType> codeToEnum;
    public static final HashMap<PhotoAdvertisement.FansTopFeedFlameType, String> enumToCode;

    static {
        codeToEnum = new HashMap<>(5);
        codeToEnum.put("0", PhotoAdvertisement.FansTopFeedFlameType.ORIGINAL);
        codeToEnum.put("1", PhotoAdvertisement.FansTopFeedFlameType.FLAME_ONLY);
        codeToEnum.put("2", PhotoAdvertisement.FansTopFeedFlameType.FLAME_WITH_MESSAGE);
        codeToEnum.put("3", PhotoAdvertisement.FansTopFeedFlameType.FLAME_ON_COVER_IMAGE);
        codeToEnum.put("4", PhotoAdvertisement.FansTopFeedFlameType.NONE);

        enumToCode = new HashMap<>(5);
        enumToCode.put(PhotoAdvertisement.FansTopFeedFlameType.ORIGINAL, "0");
        enumToCode.put(PhotoAdvertisement.FansTopFeedFlameType.FLAME_ONLY, "1");
        enumToCode.put(PhotoAdvertisement.FansTopFeedFlameType.FLAME_WITH_MESSAGE, "2");
        enumToCode.put(PhotoAdvertisement.FansTopFeedFlameType.FLAME_ON_COVER_IMAGE, "3");
        enumToCode.put(PhotoAdvertisement.FansTopFeedFlameType.NONE, "4");
    }

    public PhotoAdvertisement$FansTopFeedFlameType$TypeAdapter(Gson gson) {

    }

    @Override
    public PhotoAdvertisement.FansTopFeedFlameType read(JsonReader in) throws IOException {
      // A hot-fix patch may supply the result instead
      Object result = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$FansTopFeedFlameType$TypeAdapter.class, "2");
      if (result != PatchProxyResult.class) {
        return (PhotoAdvertisement.FansTopFeedFlameType) result;
      }
      JsonToken nextToken = in.peek();

        if (nextToken == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // JSON numbers are accepted too, so 3 and "3" both give FLAME_ON_COVER_IMAGE; "9" gives
        // null, and a non-string, non-number token throws IllegalStateException.
        return codeToEnum.get(in.nextString());
    }

    @Override
    public void write(JsonWriter out, PhotoAdvertisement.FansTopFeedFlameType value) throws IOException {
      // When a patch reports it handled the call, nothing more is written here, so the value is
      // not emitted twice.
      if (PatchProxy.applyVoidTwoRefs(out, value, this, PhotoAdvertisement$FansTopFeedFlameType$TypeAdapter.class, "1")) {
        return;
      }
      // Emits the code as a string, for example FLAME_WITH_MESSAGE becomes "2", and null becomes
      // JSON null.
      out.value(value == null ? null : enumToCode.get(value));
    }
}
