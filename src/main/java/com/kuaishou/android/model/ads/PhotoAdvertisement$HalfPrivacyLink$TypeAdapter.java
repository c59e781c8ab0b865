/*
 * Converts PhotoAdvertisement.HalfPrivacyLink to and from JSON with Gson streaming, mapping
 * mLinkText to "linkText" and mLinkUrl to "linkUrl". Both methods first ask PatchProxy whether it
 * handles the call and return its result if so. Otherwise they walk the JSON by hand, using the
 * built-in string adapter for both fields.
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

public final class PhotoAdvertisement$HalfPrivacyLink$TypeAdapter extends TypeAdapter<PhotoAdvertisement.HalfPrivacyLink> {
  /**
   * Type token that other adapters can pass to Gson.getAdapter to look up the adapter for this
   * type.
   */
  public static final com.google.gson.reflect.TypeToken<PhotoAdvertisement.HalfPrivacyLink> typeToken = com.google.gson.reflect.TypeToken.get(PhotoAdvertisement.HalfPrivacyLink.class);
  public final Gson gson;

  public PhotoAdvertisement$HalfPrivacyLink$TypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, PhotoAdvertisement.HalfPrivacyLink halfPrivacyLink) throws IOException {
    // A true result means PatchProxy handled the call, so nothing more is written.
    if (PatchProxy.applyVoidTwoRefs(jsonWriter, halfPrivacyLink, this, PhotoAdvertisement$HalfPrivacyLink$TypeAdapter.class, "1")) {
      return;
    }
    if(halfPrivacyLink== null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    // Null fields are left out of the object rather than written as JSON null, so a link with only
    // a URL serializes as {"linkUrl":"..."}.
    if(halfPrivacyLink.mLinkText!= null) {
      jsonWriter.name("linkText");
      TypeAdapters.STRING.write(jsonWriter, halfPrivacyLink.mLinkText);
    }
    if(halfPrivacyLink.mLinkUrl!= null) {
      jsonWriter.name("linkUrl");
      TypeAdapters.STRING.write(jsonWriter, halfPrivacyLink.mLinkUrl);
    }
    jsonWriter.endObject();
  }

  @Override
  public PhotoAdvertisement.HalfPrivacyLink read(JsonReader jsonReader) throws IOException {
    Object applyOneRefs = PatchProxy.applyOneRefs(jsonReader, this, PhotoAdvertisement$HalfPrivacyLink$TypeAdapter.class, "2");
    // PatchProxyResult.class is the "not handled" sentinel; any other value is returned as the
    // decoded link.
    if (applyOneRefs != PatchProxyResult.class) {
      return (PhotoAdvertisement.HalfPrivacyLink) applyOneRefs;
    }
    JsonToken jsonToken = jsonReader.peek();
    if (JsonToken.NULL == jsonToken) {
      jsonReader.nextNull();
      return null;
    }
    // Any token other than an object, such as a bare string or an array, is skipped whole and
    // yields null instead of an exception.
    if (JsonToken.BEGIN_OBJECT != jsonToken) {
      jsonReader.skipValue();
      return null;
    }
    jsonReader.beginObject();
    PhotoAdvertisement.HalfPrivacyLink halfPrivacyLink =  new PhotoAdvertisement.HalfPrivacyLink();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      switch(name) {
        case "linkUrl":
          halfPrivacyLink.mLinkUrl= TypeAdapters.STRING.read(jsonReader);
          break;
        case "linkText":
          halfPrivacyLink.mLinkText= TypeAdapters.STRING.read(jsonReader);
          break;
        // Unknown keys are skipped, and keys missing from the input leave the field as the
        // no-argument constructor set it.
        default:
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return halfPrivacyLink;
  }
}
