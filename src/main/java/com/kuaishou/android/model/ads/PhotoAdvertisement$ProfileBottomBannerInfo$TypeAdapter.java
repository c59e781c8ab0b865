/*
 * Serializes PhotoAdvertisement.ProfileBottomBannerInfo as a JSON object with Gson's streaming
 * API. The only recognised key, "templateId", maps to the field mTemplateId. Both write and read
 * first offer the call to PatchProxy and fall back to their own logic when it declines.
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

public final class PhotoAdvertisement$ProfileBottomBannerInfo$TypeAdapter extends TypeAdapter<PhotoAdvertisement.ProfileBottomBannerInfo> {

  public final Gson gson;

  public static final TypeToken<PhotoAdvertisement.ProfileBottomBannerInfo> typeToken = TypeToken.get(PhotoAdvertisement.ProfileBottomBannerInfo.class);

  public PhotoAdvertisement$ProfileBottomBannerInfo$TypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter writer, PhotoAdvertisement.ProfileBottomBannerInfo object) throws IOException {
    // A true result means PatchProxy already produced the output, so this adapter writes nothing.
    if (PatchProxy.applyVoidTwoRefs(writer, object, this, PhotoAdvertisement$ProfileBottomBannerInfo$TypeAdapter.class, "1")) {
      return;
    }

    if (object == null) {
      writer.nullValue();
      return;
    }

    // The JSON key drops the field's "m" prefix. For example, mTemplateId "a1" is written as
    // {"templateId":"a1"}, and a null mTemplateId gives {}.
    writer.beginObject();
    if (object.mTemplateId != null) {
      writer.name("templateId");
      TypeAdapters.STRING.write(writer, object.mTemplateId);
    }

    writer.endObject();
  }

  @Override
  public PhotoAdvertisement.ProfileBottomBannerInfo read(com.google.gson.stream.JsonReader reader) throws IOException {
    // A non-sentinel result from PatchProxy replaces parsing entirely.
    Object applyOneRefs = PatchProxy.applyOneRefs(reader, this, PhotoAdvertisement$ProfileBottomBannerInfo$TypeAdapter.class, "2");
    if (applyOneRefs != PatchProxyResult.class) {
      return (PhotoAdvertisement.ProfileBottomBannerInfo) applyOneRefs;
    }

    // JSON null returns null, and any other non-object value is skipped and also returns null
    // instead of raising an error.
    final JsonToken jsonToken = reader.peek();
    if (JsonToken.NULL == jsonToken) {
      reader.nextNull();
      return null;
    } else if (JsonToken.BEGIN_OBJECT != jsonToken) {
      reader.skipValue();
      return null;
    }

    reader.beginObject();
    PhotoAdvertisement.ProfileBottomBannerInfo object = new PhotoAdvertisement.ProfileBottomBannerInfo();
    while (reader.hasNext()) {
      String name = reader.nextName();
      Objects.requireNonNull(name);
      switch (name) {
        // Only "templateId" fills mTemplateId; a key spelled "mTemplateId" falls to the default
        // branch and is ignored. A repeated key keeps its last value.
        case "templateId":
          object.mTemplateId = TypeAdapters.STRING.read(reader);
          continue;
        default:
          reader.skipValue();
          continue;
      }
    }
    // Closes the object so the outer reader continues after it.
    reader.endObject();
    return object;
  }

}
