/*
 * Maps PhotoAdvertisement.ProfileDetailBannerInfo to a JSON object and back with Gson's streaming
 * API. The field mTemplateId uses the key "templateId". Each method lets PatchProxy take over
 * first and runs its own logic only when PatchProxy declines.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;
import java.util.Objects;

import com.google.gson.reflect.TypeToken;

public final class PhotoAdvertisement$ProfileDetailBannerInfo$TypeAdapter extends TypeAdapter<PhotoAdvertisement.ProfileDetailBannerInfo> {

  public final Gson gson;

  public static final TypeToken<PhotoAdvertisement.ProfileDetailBannerInfo> typeToken = TypeToken.get(PhotoAdvertisement.ProfileDetailBannerInfo.class);

  public PhotoAdvertisement$ProfileDetailBannerInfo$TypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter writer, PhotoAdvertisement.ProfileDetailBannerInfo object) throws IOException {
    // When PatchProxy reports it handled the call, the method returns without writing.
    if (PatchProxy.applyVoidTwoRefs(writer, object, this, PhotoAdvertisement$ProfileDetailBannerInfo$TypeAdapter.class, "1")) {
      return;
    }

    if (object == null) {
      writer.nullValue();
      return;
    }

    // mTemplateId is written only when it is non-null, so a null value yields an empty object {}
    // rather than a "templateId":null entry.
    writer.beginObject();
    if (object.mTemplateId != null) {
      writer.name("templateId");
      TypeAdapters.STRING.write(writer, object.mTemplateId);
    }

    writer.endObject();
  }

  @Override
  public PhotoAdvertisement.ProfileDetailBannerInfo read(com.google.gson.stream.JsonReader reader) throws IOException {
    // A result other than the PatchProxyResult.class sentinel is used as the parsed value, and the
    // reader is left as it was.
    Object applyOneRefs = PatchProxy.applyOneRefs(reader, this, PhotoAdvertisement$ProfileDetailBannerInfo$TypeAdapter.class, "2");
    if (applyOneRefs != PatchProxyResult.class) {
      return (PhotoAdvertisement.ProfileDetailBannerInfo) applyOneRefs;
    }

    // Null input gives null; a non-object token such as a number is skipped and also gives null.
    final JsonToken jsonToken = reader.peek();
    if (JsonToken.NULL == jsonToken) {
      reader.nextNull();
      return null;
    } else if (JsonToken.BEGIN_OBJECT != jsonToken) {
      reader.skipValue();
      return null;
    }

    reader.beginObject();
    PhotoAdvertisement.ProfileDetailBannerInfo object = new PhotoAdvertisement.ProfileDetailBannerInfo();
    while (reader.hasNext()) {
      String name = reader.nextName();
      Objects.requireNonNull(name);
      switch (name) {
        // "templateId" is the only mapped key; all others are skipped whole, and a repeated
        // "templateId" leaves the last value.
        case "templateId":
          object.mTemplateId = TypeAdapters.STRING.read(reader);
          continue;
        default:
          reader.skipValue();
          continue;
      }
    }
    // Consumes the closing brace, so the caller continues after this object.
    reader.endObject();
    return object;
  }

}
