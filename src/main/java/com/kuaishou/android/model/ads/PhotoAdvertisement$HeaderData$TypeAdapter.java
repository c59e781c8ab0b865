/*
 * Reads and writes PhotoAdvertisement.HeaderData as JSON: four string fields plus a "tags" array
 * whose elements are HalfLandingHeaderLabel objects held in mLabels. The constructor looks up the
 * label adapter from the given Gson once and wraps it in a list adapter, which both write and read
 * then reuse for "tags". Each method defers first to PatchProxy and runs its own logic only when
 * that reports no result.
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
import java.util.List;

public final class PhotoAdvertisement$HeaderData$TypeAdapter extends TypeAdapter<PhotoAdvertisement.HeaderData> {
  public static final com.google.gson.reflect.TypeToken<PhotoAdvertisement.HeaderData> typeToken = com.google.gson.reflect.TypeToken.get(PhotoAdvertisement.HeaderData.class);
  public final Gson gson;
  public final TypeAdapter<PhotoAdvertisement.HalfLandingHeaderLabel> labelAdapter;
  public final TypeAdapter<List<PhotoAdvertisement.HalfLandingHeaderLabel>> labelListAdapter;

  @SuppressWarnings("unchecked")
  public PhotoAdvertisement$HeaderData$TypeAdapter(Gson gson) {
    this.gson = gson;
    // Fetching the label adapter from Gson by its type token uses whatever adapter that Gson
    // instance has registered for labels.
    this.labelAdapter = this.gson.getAdapter(PhotoAdvertisement$HalfLandingHeaderLabel$TypeAdapter.typeToken);
    // Wraps the element adapter so a JSON array maps to a List, with ListInstantiator supplying
    // the new list on read.
    this.labelListAdapter = new KnownTypeAdapters.ListTypeAdapter<>(labelAdapter, new KnownTypeAdapters.ListInstantiator<>());
  }

  @Override
  public void write(JsonWriter jsonWriter, PhotoAdvertisement.HeaderData headerData) throws IOException {
    // A true result means PatchProxy wrote the value, so this method stops here.
    if (PatchProxy.applyVoidTwoRefs(jsonWriter, headerData, this, PhotoAdvertisement$HeaderData$TypeAdapter.class, "1")) {
      return;
    }
    if(headerData== null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    // Each field is emitted only when non-null, so a HeaderData with every field null becomes {}.
    if(headerData.mIconUrl!= null) {
      jsonWriter.name("iconUrl");
      TypeAdapters.STRING.write(jsonWriter, headerData.mIconUrl);
    }
    if(headerData.mTitle!= null) {
      jsonWriter.name("title");
      TypeAdapters.STRING.write(jsonWriter, headerData.mTitle);
    }
    if(headerData.mDesc!= null) {
      jsonWriter.name("desc");
      TypeAdapters.STRING.write(jsonWriter, headerData.mDesc);
    }
    if(headerData.mButtonText!= null) {
      jsonWriter.name("buttonText");
      TypeAdapters.STRING.write(jsonWriter, headerData.mButtonText);
    }
    // The Java field mLabels is written under the JSON key "tags" and read back from the same key.
    if(headerData.mLabels!= null) {
      jsonWriter.name("tags");
      this.labelListAdapter.write(jsonWriter, headerData.mLabels);
    }
    jsonWriter.endObject();
  }

  @Override
  public PhotoAdvertisement.HeaderData read(JsonReader jsonReader) throws IOException {
    Object applyOneRefs = PatchProxy.applyOneRefs(jsonReader, this, PhotoAdvertisement$HeaderData$TypeAdapter.class, "2");
    // Any value other than the PatchProxyResult.class sentinel is the handled result and is
    // returned as is.
    if (applyOneRefs != PatchProxyResult.class) {
      return (PhotoAdvertisement.HeaderData) applyOneRefs;
    }
    JsonToken jsonToken = jsonReader.peek();
    if (JsonToken.NULL == jsonToken) {
      jsonReader.nextNull();
      return null;
    }
    // Non-object input such as a number or an array is consumed and yields null, leaving the
    // reader positioned after it.
    if (JsonToken.BEGIN_OBJECT != jsonToken) {
      jsonReader.skipValue();
      return null;
    }
    jsonReader.beginObject();
    PhotoAdvertisement.HeaderData headerData =  new PhotoAdvertisement.HeaderData();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      switch(name) {
        case "iconUrl":
          headerData.mIconUrl= TypeAdapters.STRING.read(jsonReader);
          break;
        case "title":
          headerData.mTitle= TypeAdapters.STRING.read(jsonReader);
          break;
        case "desc":
          headerData.mDesc= TypeAdapters.STRING.read(jsonReader);
          break;
        case "buttonText":
          headerData.mButtonText= TypeAdapters.STRING.read(jsonReader);
          break;
        // The whole array is handed to labelListAdapter, which reads each element with
        // labelAdapter.
        case "tags":
          headerData.mLabels= this.labelListAdapter.read(jsonReader);
          break;
        // Unknown keys are skipped so extra fields in the input do not break parsing.
        default:
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return headerData;
  }
}
