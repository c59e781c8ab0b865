/*
 * Converts FansTopDetailPageFlameType values to and from the JSON string codes "0" through "3" for
 * Gson, using two static maps filled once when the class loads. read and write each first offer
 * the call to PatchProxy and fall back to a map lookup only when no patch handled it. The two maps
 * must stay exact inverses, so that a value written and read back comes out unchanged.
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

public final class PhotoAdvertisement$FansTopDetailPageFlameType$TypeAdapter extends TypeAdapter<PhotoAdvertisement.FansTopDetailPageFlameType> {

    public static final TypeToken<PhotoAdvertisement.FansTopDetailPageFlameType> typeToken = TypeToken.get(
      PhotoAdvertisement.FansTopDetailPageFlameType.class);

    /**
     * Used by read; a code missing from this map yields null rather than an error.
     */
    public static final HashMap<String, PhotoAdvertisement.FansTopDetailPageFlameType> codeToEnum;
    public static final HashMap<PhotoAdvertisement.FansTopDetailPageFlameType, String> enumToCode;

    static {
      codeToEnum = new HashMap<>(4);
      codeToEnum.put("0", PhotoAdvertisement.FansTopDetailPageFlameType.ORIGINAL);
      codeToEnum.put("1", PhotoAdvertisement.FansTopDetailPageFlameType.FLAME_ONLY);
      codeToEnum.put("2", PhotoAdvertisement.FansTopDetailPageFlameType.FLAME_WITH_MESSAGE);
      codeToEnum.put("3", PhotoAdvertisement.FansTopDetailPageFlameType.NONE);

      enumToCode = new HashMap<>(4);
      enumToCode.put(PhotoAdvertisement.FansTopDetailPageFlameType.ORIGINAL, "0");
      enumToCode.put(PhotoAdvertisement.FansTopDetailPageFlameType.FLAME_ONLY, "1");
      enumToCode.put(PhotoAdvertisement.FansTopDetailPageFlameType.FLAME_WITH_MESSAGE, "2");
      enumToCode.put(PhotoAdvertisement.FansTopDetailPageFlameType.NONE, "3");
    }

    public PhotoAdvertisement$FansTopDetailPageFlameType$TypeAdapter(Gson gson) {

    }

    @Override
    public PhotoAdvertisement.FansTopDetailPageFlameType read(JsonReader in) throws IOException {
      // A hot-fix patch may supply the result instead
      Object result = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$FansTopDetailPageFlameType$TypeAdapter.class, "2");
      if (result != PatchProxyResult.class) {
        return (PhotoAdvertisement.FansTopDetailPageFlameType) result;
      }
      JsonToken nextToken = in.peek();

      if (nextToken == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      // nextString also accepts a JSON number, so both 2 and "2" give FLAME_WITH_MESSAGE, while an
      // unknown code such as "7" gives null; a boolean, array or object makes it throw
      // IllegalStateException.
      return codeToEnum.get(in.nextString());
    }

    @Override
    public void write(JsonWriter out, PhotoAdvertisement.FansTopDetailPageFlameType value) throws IOException {
      // True means a patch has already produced the output, so the normal write is skipped to
      // avoid writing the value twice.
      if (PatchProxy.applyVoidTwoRefs(out, value, this, PhotoAdvertisement$FansTopDetailPageFlameType$TypeAdapter.class, "1")) {
        return;
      }
      // Writes the code as a JSON string, for example NONE becomes "3"; a null value becomes JSON
      // null.
      out.value(value == null ? null : enumToCode.get(value));
    }
}
