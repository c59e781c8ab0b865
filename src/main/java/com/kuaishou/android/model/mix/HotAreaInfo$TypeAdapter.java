/*
 * Turns HotAreaInfo to and from JSON for Gson, keeping none of its content: a model writes as {}
 * and any object reads as a new, empty HotAreaInfo.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** JSON adapter of HotAreaInfo; it has no fields the app reads, so its keys are skipped. */
public final class HotAreaInfo$TypeAdapter extends TypeAdapter<HotAreaInfo> {
  public static final TypeToken<HotAreaInfo> TYPE_TOKEN = TypeToken.get(HotAreaInfo.class);

  /**
   * The Gson instance is not kept.
   */
  public HotAreaInfo$TypeAdapter(Gson gson) {
  }

  @Override
  public void write(JsonWriter writer, HotAreaInfo item) throws IOException {
    if (item == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.endObject();
  }

  @Override
  public HotAreaInfo read(JsonReader reader) throws IOException {
    JsonToken peek = reader.peek();
    // Any token but an object start, JSON null included, is skipped and gives null, so null and
    // malformed values both read as null.
    if (peek != JsonToken.BEGIN_OBJECT) {
      reader.skipValue();
      return null;
    }
    reader.beginObject();
    while (reader.hasNext()) {
      reader.nextName();
      reader.skipValue();
    }
    reader.endObject();
    return new HotAreaInfo();
  }
}
