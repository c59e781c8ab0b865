/*
 * Reads and writes PhotoAdvertisement.ProfileSectionBannerInfo as a JSON object using Gson's
 * streaming API, with the field mTemplateId under the key "templateId". Both directions first give
 * PatchProxy the chance to handle the call and use the logic below only when it declines.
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

public final class PhotoAdvertisement$ProfileSectionBannerInfo$TypeAdapter extends TypeAdapter<PhotoAdvertisement.ProfileSectionBannerInfo> {

  public final Gson gson;

  public static final TypeToken<PhotoAdvertisement.ProfileSectionBannerInfo> typeToken = TypeToken.get(PhotoAdvertisement.ProfileSectionBannerInfo.class);

  public PhotoAdvertisement$ProfileSectionBannerInfo$TypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter writer, PhotoAdvertisement.ProfileSectionBannerInfo object) throws IOException {
    // If PatchProxy handles the write, the method returns before touching the writer.
    if (PatchProxy.applyVoidTwoRefs(writer, object, this, PhotoAdvertisement$ProfileSectionBannerInfo$TypeAdapter.class, "1")) {
      return;
    }

    if (object == null) {
      writer.nullValue();
      return;
    }

    // An example: mTemplateId "s2" becomes {"templateId":"s2"}, while a null mTemplateId becomes
    // {}.
    writer.beginObject();
    if (object.mTemplateId != null) {
      writer.name("templateId");
      TypeAdapters.STRING.write(writer, object.mTemplateId);
    }

    writer.endObject();
  }

  @Override
  public PhotoAdvertisement.ProfileSectionBannerInfo read(com.google.gson.stream.JsonReader reader) throws IOException {
    // Any result other than the PatchProxyResult.class sentinel is returned directly in place of
    // parsing.
    Object applyOneRefs = PatchProxy.applyOneRefs(reader, this, PhotoAdvertisement$ProfileSectionBannerInfo$TypeAdapter.class, "2");
    if (applyOneRefs != PatchProxyResult.class) {
      return (PhotoAdvertisement.ProfileSectionBannerInfo) applyOneRefs;
    }

    // JSON null yields null; other non-object tokens are skipped and also yield null, so bad input
    // does not throw here.
    final JsonToken jsonToken = reader.peek();
    if (JsonToken.NULL == jsonToken) {
      reader.nextNull();
      return null;
    } else if (JsonToken.BEGIN_OBJECT != jsonToken) {
      reader.skipValue();
      return null;
    }

    reader.beginObject();
    PhotoAdvertisement.ProfileSectionBannerInfo object = new PhotoAdvertisement.ProfileSectionBannerInfo();
    while (reader.hasNext()) {
      String name = reader.nextName();
      Objects.requireNonNull(name);
      switch (name) {
        // Only "templateId" sets mTemplateId; if it appears twice, the last value wins. Any other
        // key, including "mTemplateId", has its value skipped.
        case "templateId":
          object.mTemplateId = TypeAdapters.STRING.read(reader);
          continue;
        default:
          reader.skipValue();
          continue;
      }
    }
    // Finishes the object so the enclosing reader resumes after it.
    reader.endObject();
    return object;
  }

}
