/*
 * Converts TryGameInfo to and from a JSON object with "gameInfo" as a string and "playType" as an
 * int for Gson. The string is written only when it is not null, while the int is always written.
 * Reading skips unknown members and returns null for JSON null or any non-object value. Both
 * methods let PatchProxy handle the call first.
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
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

import com.google.gson.reflect.TypeToken;

public final class PhotoAdvertisement$TryGameInfo$TypeAdapter extends TypeAdapter<PhotoAdvertisement.TryGameInfo> {

  public final Gson gson;

  public PhotoAdvertisement$TryGameInfo$TypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, PhotoAdvertisement.TryGameInfo value) throws IOException {
    if (PatchProxy.applyVoidTwoRefs(out, value, this, PhotoAdvertisement$TryGameInfo$TypeAdapter.class, "1")) {
      return;
    }
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    if (value.mGameInfo != null) {
      out.name("gameInfo");
      TypeAdapters.STRING.write(out, value.mGameInfo);
    }
    // playType is written even when it is zero, so the output always holds at least this member.
    out.name("playType");
    out.value(value.mPlayType);
    out.endObject();
  }

  public static final TypeToken<PhotoAdvertisement.TryGameInfo> typeToken = TypeToken.get(PhotoAdvertisement.TryGameInfo.class);

  @Override
  public PhotoAdvertisement.TryGameInfo read(JsonReader in) throws IOException {

    Object applyOneRefs = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$TryGameInfo$TypeAdapter.class, "2");
    // Any result other than the PatchProxyResult.class marker is taken as the finished value.
    if (applyOneRefs != PatchProxyResult.class) {
      return (PhotoAdvertisement.TryGameInfo) applyOneRefs;
    }

    JsonToken nextToken = in.peek();
    if (JsonToken.NULL == nextToken) {
      in.nextNull();
      return null;
    }
    // A value such as a number or an array is consumed with skipValue, so the reader stays in step
    // for the caller.
    if (JsonToken.BEGIN_OBJECT != nextToken) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    PhotoAdvertisement.TryGameInfo gen = new PhotoAdvertisement.TryGameInfo();
    while (in.hasNext()) {
      String name = in.nextName();
      switch (name) {
        case "gameInfo": {
          gen.mGameInfo = TypeAdapters.STRING.read(in);
          break;
        }
        case "playType": {
          // The current field value goes in as the fallback for the read.
          gen.mPlayType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, gen.mPlayType);
          break;
        }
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
