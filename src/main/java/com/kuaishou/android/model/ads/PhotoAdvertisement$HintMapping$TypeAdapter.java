/*
 * Serializes PhotoAdvertisement.HintMapping to JSON as an object with optional "placeholder" and
 * "click" strings and parses it back, tolerating nulls, non-object values and unknown keys. Each
 * direction first offers the call to PatchProxy and returns early when it is handled there.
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

public final class PhotoAdvertisement$HintMapping$TypeAdapter extends TypeAdapter<PhotoAdvertisement.HintMapping> {
  /**
   * Lets callers of Gson.getAdapter locate the adapter for this mapping type.
   */
  public static final com.google.gson.reflect.TypeToken<PhotoAdvertisement.HintMapping> typeToken = com.google.gson.reflect.TypeToken.get(PhotoAdvertisement.HintMapping.class);
  public final Gson gson;

  public PhotoAdvertisement$HintMapping$TypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, PhotoAdvertisement.HintMapping hintMapping) throws IOException {
    if (PatchProxy.applyVoidTwoRefs(jsonWriter, hintMapping, this, PhotoAdvertisement$HintMapping$TypeAdapter.class, "1")) {
      return;
    }
    // A null mapping becomes JSON null, which read turns back into null.
    if(hintMapping== null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    // Null fields are omitted, so reading back {"click":"x"} leaves mPlaceholder at its
    // constructor default.
    if(hintMapping.mPlaceholder!= null) {
      jsonWriter.name("placeholder");
      TypeAdapters.STRING.write(jsonWriter, hintMapping.mPlaceholder);
    }
    if(hintMapping.mClick!= null) {
      jsonWriter.name("click");
      TypeAdapters.STRING.write(jsonWriter, hintMapping.mClick);
    }
    jsonWriter.endObject();
  }

  @Override
  public PhotoAdvertisement.HintMapping read(JsonReader jsonReader) throws IOException {
    Object applyOneRefs = PatchProxy.applyOneRefs(jsonReader, this, PhotoAdvertisement$HintMapping$TypeAdapter.class, "2");
    if (applyOneRefs != PatchProxyResult.class) {
      return (PhotoAdvertisement.HintMapping) applyOneRefs;
    }
    JsonToken jsonToken = jsonReader.peek();
    if (JsonToken.NULL == jsonToken) {
      jsonReader.nextNull();
      return null;
    }
    // A value that is not an object, for example "abc", is skipped and returns null.
    if (JsonToken.BEGIN_OBJECT != jsonToken) {
      jsonReader.skipValue();
      return null;
    }
    jsonReader.beginObject();
    PhotoAdvertisement.HintMapping hintMapping =  new PhotoAdvertisement.HintMapping();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      switch(name) {
        // Keys match exactly, so a differently cased "Click" falls through to the default branch
        // and is skipped.
        case "placeholder":
          hintMapping.mPlaceholder= TypeAdapters.STRING.read(jsonReader);
          break;
        case "click":
          hintMapping.mClick= TypeAdapters.STRING.read(jsonReader);
          break;
        default:
          jsonReader.skipValue();
          break;
      }
    }
    // endObject consumes the closing brace so the caller's reader sits after this value.
    jsonReader.endObject();
    return hintMapping;
  }
}
