/*
 * Reads and writes TransitionInfo as a JSON object with the members "videoUrl", "durationMs",
 * "height" and "width" for Gson. write leaves out the URL when it is null but emits the three ints
 * every time, even when they are zero. read accepts members in any order and fills a new
 * TransitionInfo, keeping its own values for members that are absent. Both methods let PatchProxy
 * answer first and return its result when it handles the call.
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

public final class PhotoAdvertisement$TransitionInfo$TypeAdapter extends TypeAdapter<PhotoAdvertisement.TransitionInfo> {

  public final Gson gson;

  public PhotoAdvertisement$TransitionInfo$TypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, PhotoAdvertisement.TransitionInfo value) throws IOException {
    if (PatchProxy.applyVoidTwoRefs(out, value, this, PhotoAdvertisement$TransitionInfo$TypeAdapter.class, "1")) {
      return;
    }
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    if (value.mVideoUrl != null) {
      out.name("videoUrl");
      TypeAdapters.STRING.write(out, value.mVideoUrl);
    }
    // An int has no null case, so all three numbers always appear in the output, even for an
    // object that was never filled in.
    out.name("durationMs");
    out.value(value.mDurationMs);
    out.name("height");
    out.value(value.mHeight);
    out.name("width");
    out.value(value.mWidth);
    out.endObject();
  }

  public static final TypeToken<PhotoAdvertisement.TransitionInfo> typeToken = TypeToken.get(PhotoAdvertisement.TransitionInfo.class);

  @Override
  public PhotoAdvertisement.TransitionInfo read(JsonReader in) throws IOException {
    Object applyOneRefs = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$TransitionInfo$TypeAdapter.class, "2");
    if (applyOneRefs != PatchProxyResult.class) {
      return (PhotoAdvertisement.TransitionInfo) applyOneRefs;
    }

    // A JSON null gives null; anything other than an object, such as an array, is skipped whole
    // and also gives null.
    JsonToken nextToken = in.peek();
    if (JsonToken.NULL == nextToken) {
      in.nextNull();
      return null;
    }
    if (JsonToken.BEGIN_OBJECT != nextToken) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    PhotoAdvertisement.TransitionInfo gen = new PhotoAdvertisement.TransitionInfo();
    while (in.hasNext()) {
      String name = in.nextName();
      switch (name) {
        case "height": {
          // The field's current value is passed along with the reader as the value to fall back
          // on.
          gen.mHeight = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, gen.mHeight);
          break;
        }
        case "width": {
          gen.mWidth = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, gen.mWidth);
          break;
        }
        case "videoUrl": {
          gen.mVideoUrl = TypeAdapters.STRING.read(in);
          break;
        }
        case "durationMs": {
          gen.mDurationMs = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, gen.mDurationMs);
          break;
        }
        // Members this adapter does not know are skipped so that their values are not read as the
        // next name.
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
