/*
 * Converts PhotoAdvertisement.Product to and from a JSON object with Gson's streaming API, mapping
 * each of its seven String fields to a key with the same name. write leaves out null fields and
 * read ignores unknown keys, so JSON produced by write reads back into equal field values. Both
 * methods first offer the call to PatchProxy and run their own logic only when it does not take it
 * over.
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

public final class PhotoAdvertisement$Product$TypeAdapter extends TypeAdapter<PhotoAdvertisement.Product> {

  public final Gson gson;

  public static final TypeToken<PhotoAdvertisement.Product> typeToken = TypeToken.get(PhotoAdvertisement.Product.class);

  public PhotoAdvertisement$Product$TypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter writer, PhotoAdvertisement.Product object) throws IOException {
    // A true result means PatchProxy handled the call, so nothing more is written here.
    if (PatchProxy.applyVoidTwoRefs(writer, object, this, PhotoAdvertisement$Product$TypeAdapter.class, "1")) {
      return;
    }

    // A null Product is written as JSON null rather than as an empty object.
    if (object == null) {
      writer.nullValue();
      return;
    }

    // Each field is written only when it is non-null. For example, a Product with only price "9.9"
    // becomes {"price":"9.9"}. The key order here differs from the parcel order, which is harmless
    // because read looks fields up by key.
    writer.beginObject();
    if (object.productId != null) {
      writer.name("productId");
      TypeAdapters.STRING.write(writer, object.productId);
    }

    if (object.title != null) {
      writer.name("title");
      TypeAdapters.STRING.write(writer, object.title);
    }

    if (object.pricePrefix != null) {
      writer.name("pricePrefix");
      TypeAdapters.STRING.write(writer, object.pricePrefix);
    }

    if (object.price != null) {
      writer.name("price");
      TypeAdapters.STRING.write(writer, object.price);
    }

    if (object.imgUrl != null) {
      writer.name("imgUrl");
      TypeAdapters.STRING.write(writer, object.imgUrl);
    }

    if (object.linkUrl != null) {
      writer.name("linkUrl");
      TypeAdapters.STRING.write(writer, object.linkUrl);
    }

    if (object.tag != null) {
      writer.name("tag");
      TypeAdapters.STRING.write(writer, object.tag);
    }

    writer.endObject();
  }

  @Override
  public PhotoAdvertisement.Product read(com.google.gson.stream.JsonReader reader) throws IOException {
    // Any result other than the PatchProxyResult.class sentinel is returned as the parsed Product,
    // and the reader is not touched here.
    Object applyOneRefs = PatchProxy.applyOneRefs(reader, this, PhotoAdvertisement$Product$TypeAdapter.class, "2");
    if (applyOneRefs != PatchProxyResult.class) {
      return (PhotoAdvertisement.Product) applyOneRefs;
    }

    final JsonToken jsonToken = reader.peek();
    if (JsonToken.NULL == jsonToken) {
      reader.nextNull();
      return null;
    } else if (JsonToken.BEGIN_OBJECT != jsonToken) {
      reader.skipValue();
      return null;
    }

    reader.beginObject();
    // A field whose key is absent keeps whatever the no-arg constructor gives it; a key that
    // appears twice overwrites the earlier value.
    PhotoAdvertisement.Product object = new PhotoAdvertisement.Product();
    while (reader.hasNext()) {
      String name = reader.nextName();
      Objects.requireNonNull(name);
      switch (name) {
        case "productId":
          object.productId = TypeAdapters.STRING.read(reader);
          continue;
        case "title":
          object.title = TypeAdapters.STRING.read(reader);
          continue;
        case "pricePrefix":
          object.pricePrefix = TypeAdapters.STRING.read(reader);
          continue;
        case "price": {
          object.price = TypeAdapters.STRING.read(reader);
          continue;
        }
        case "imgUrl":
          object.imgUrl = TypeAdapters.STRING.read(reader);
          continue;
        case "linkUrl":
          object.linkUrl = TypeAdapters.STRING.read(reader);
          continue;
        case "tag":
          object.tag = TypeAdapters.STRING.read(reader);
          continue;
        // An unknown key has its whole value skipped, nested structure included, so extra keys do
        // not break parsing.
        default:
          reader.skipValue();
          continue;
      }
    }
    // Consumes the closing brace, so the caller's reader sits just after this object.
    reader.endObject();
    return object;
  }

}
