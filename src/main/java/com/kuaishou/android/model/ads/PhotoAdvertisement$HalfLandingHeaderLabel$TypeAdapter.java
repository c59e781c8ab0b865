/*
 * Turns a HalfLandingHeaderLabel into JSON and back: a label is written as an empty object, any
 * JSON object reads back as a new label, and non-object input reads as null.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** JSON adapter of a half landing header label; the label has no fields the app reads, so its keys are skipped. */
public final class PhotoAdvertisement$HalfLandingHeaderLabel$TypeAdapter extends TypeAdapter<PhotoAdvertisement.HalfLandingHeaderLabel> {
  public static final TypeToken<PhotoAdvertisement.HalfLandingHeaderLabel> typeToken = TypeToken.get(PhotoAdvertisement.HalfLandingHeaderLabel.class);

  public PhotoAdvertisement$HalfLandingHeaderLabel$TypeAdapter(Gson gson) {
  }

  @Override
  public void write(JsonWriter writer, PhotoAdvertisement.HalfLandingHeaderLabel label) throws IOException {
    if (label == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.endObject();
  }

  @Override
  public PhotoAdvertisement.HalfLandingHeaderLabel read(JsonReader reader) throws IOException {
    JsonToken peek = reader.peek();
    // Strings, numbers, arrays and JSON null are consumed whole by skipValue. So "label": 5 yields
    // null instead of an error, and the reader stays positioned for the next key.
    if (peek != JsonToken.BEGIN_OBJECT) {
      reader.skipValue();
      return null;
    }
    reader.beginObject();
    // Names and their values are consumed pair by pair, nested values whole, until the closing
    // brace.
    while (reader.hasNext()) {
      reader.nextName();
      reader.skipValue();
    }
    reader.endObject();
    return new PhotoAdvertisement.HalfLandingHeaderLabel();
  }
}
