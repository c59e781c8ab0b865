/*
 * Converts TrackStringAction to and from a JSON object with the string members "type" and "url"
 * for Gson, field by field and without reflection. Both methods first let PatchProxy take the
 * call, and run the code below only when it does not. On write, a null field is left out; on read,
 * a missing member leaves its field as the new object had it.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;

import com.google.gson.reflect.TypeToken;

public final class PhotoAdvertisement$TrackStringAction$TypeAdapter extends TypeAdapter<PhotoAdvertisement.TrackStringAction> {

  public final Gson gson;

  public PhotoAdvertisement$TrackStringAction$TypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, PhotoAdvertisement.TrackStringAction value) throws IOException {
    // A true result means the call was handled by PatchProxy, so nothing is written here.
    if (PatchProxy.applyVoidTwoRefs(out, value, this, PhotoAdvertisement$TrackStringAction$TypeAdapter.class, "1")) {
        return;
    }

    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    if (value.mType != null) {
      out.name("type");
      TypeAdapters.STRING.write(out, value.mType);
    }
    if (value.mUrl != null) {
      out.name("url");
      TypeAdapters.STRING.write(out, value.mUrl);
    }
    out.endObject();
  }

  public static final TypeToken<PhotoAdvertisement.TrackStringAction> typeToken = TypeToken.get(PhotoAdvertisement.TrackStringAction.class);

  @Override
  public PhotoAdvertisement.TrackStringAction read(JsonReader in) throws IOException {
    Object applyOneRefs = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$TrackStringAction$TypeAdapter.class, "2");
    // PatchProxyResult.class marks "not handled"; any other value is returned as the decoded
    // object.
    if (applyOneRefs != PatchProxyResult.class) {
        return (PhotoAdvertisement.TrackStringAction) applyOneRefs;
    }

    JsonToken nextToken = in.peek();
    if (JsonToken.NULL == nextToken) {
      in.nextNull();
      return null;
    }
    // A token that is neither null nor an object, for example a bare string, is skipped whole and
    // read as null rather than raising an error.
    if (JsonToken.BEGIN_OBJECT != nextToken) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    PhotoAdvertisement.TrackStringAction gen = new PhotoAdvertisement.TrackStringAction();
    while (in.hasNext()) {
      String name = in.nextName();
      switch (name) {
        case "type": {
          gen.mType = TypeAdapters.STRING.read(in);
          break;
        }
        case "url": {
          gen.mUrl = TypeAdapters.STRING.read(in);
          break;
        }
        // Unknown member names are skipped, so extra fields in the JSON do not stop reading.
        default: {
          in.skipValue();
          break;
        }
      }
    }
    in.endObject();
    return gen;
  }
}
